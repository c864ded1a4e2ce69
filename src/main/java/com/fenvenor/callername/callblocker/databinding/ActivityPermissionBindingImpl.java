/*
 * Locates the activity_permission views by id and hands them to ActivityPermissionBinding. It also
 * keeps a dirty-flag word that tracks whether a binding pass is pending. The static table
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor casts each slot to its field type. The layout binds no variables and no observable
 * fields, so invalidating, checking and executing only set, test and clear mDirtyFlags.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenor.callername.callblocker.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are shared with the casts in the private constructor and with the array size of
     * 7 passed to mapBindings. For example, R.id.load_animation maps to 5, and bindings[5] becomes
     * loadAnimation. Changing a number here means changing the matching cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.permissionLayout, 1);
        sViewsWithIds.put(R.id.btnAllow, 2);
        sViewsWithIds.put(R.id.btnNotNow, 3);
        sViewsWithIds.put(R.id.progressLayout, 4);
        sViewsWithIds.put(R.id.load_animation, 5);
        sViewsWithIds.put(R.id.icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 7 entries. Slot 0 holds
        // the root view, and slots 1 to 6 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout has no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout tree used while mapBindings read it.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so it can later be found from the view.
        setRootTag(root);
        // By the time this runs, the field initializer has set mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this covers every read and write of mDirtyFlags, so a flag set here cannot
        // interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. It turns false only after executeBindings sets
            // the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work of a pass is to clear the flags, because no view value depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
