/*
 * Concrete binding for the block-list layout. One mapBindings pass fills a ten-slot array: slot 0
 * holds the root LinearLayout and slots 1 to 9 hold the views keyed in sViewsWithIds. The slots
 * are then cast and passed to the parent in its parameter order. The layout binds no variables or
 * observable fields, so its only state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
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
public class ActivityBlockListBindingImpl extends ActivityBlockListBinding {

    private static final IncludedLayouts sIncludes = null;
    // Slot numbers here must agree with the indices cast in the private constructor. For example,
    // app_next_banner goes to slot 8, which is cast to BannerView and passed as appNextBanner.
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.blockListView, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.addBlockList, 5);
        sViewsWithIds.put(R.id.adLayout, 6);
        sViewsWithIds.put(R.id.adView, 7);
        sViewsWithIds.put(R.id.app_next_banner, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBlockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBlockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.appnext.banners.BannerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind. The next pending pass runs
        // executeBindings once, and hasPendingBindings reports false afterwards.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
