/*
 * Typed access to the edit-profile screen's ten views that have ids, with no bound data.
 * mapBindings fills an 11-entry array using the slot table, the private constructor casts each
 * entry for the base class, and the dirty flag records whether a rebind is still owed.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvenor.callername.callblocker.R;

// @formatter:off
@SuppressWarnings({"WeakerAccess"})
public class ActivityEditBindingImpl extends ActivityEditBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 and up in layout order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profileLayout, 2);
        sViewsWithIds.put(R.id.profilePic, 3);
        sViewsWithIds.put(R.id.firstName, 4);
        sViewsWithIds.put(R.id.lastName, 5);
        sViewsWithIds.put(R.id.contryCode, 6);
        sViewsWithIds.put(R.id.mobileNumber, 7);
        sViewsWithIds.put(R.id.emailNumber, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields (the 0). Views go in alphabetical order of id, so
        // contryCode from slot 6 leads and toolbar from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The RelativeLayout root sits in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag now that mapping is done.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means invalidateAll has run since the last executeBindings, or neither
                // has run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id; no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag resets; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
