/*
 * Binds the contact-details screen's views to typed fields, with no data expressions. The static
 * table gives 25 view ids a slot each. The public constructor lets mapBindings walk the inflated
 * tree into a 26-entry array, and the private one casts each entry and passes it to the base
 * class. The dirty flag drives the cycle: invalidateAll marks work and asks for a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether any work is left.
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
public class ActivityContactDetailsBindingImpl extends ActivityContactDetailsBinding {

    // No included layouts are mapped, so mapBindings gets null for them.
    private static final IncludedLayouts sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; built once when the class
    // loads.
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 and up in layout order.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.fram, 3);
        sViewsWithIds.put(R.id.contactImage, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.actionLike, 7);
        sViewsWithIds.put(R.id.nestedscroll, 8);
        sViewsWithIds.put(R.id.actionCall, 9);
        sViewsWithIds.put(R.id.actionMessage, 10);
        sViewsWithIds.put(R.id.actionAdd, 11);
        sViewsWithIds.put(R.id.actionEdit, 12);
        sViewsWithIds.put(R.id.actionMore, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.llSimLocation, 15);
        sViewsWithIds.put(R.id.mobileNumber, 16);
        sViewsWithIds.put(R.id.actionCallNumber, 17);
        sViewsWithIds.put(R.id.actionMessageNumber, 18);
        sViewsWithIds.put(R.id.llSim, 19);
        sViewsWithIds.put(R.id.simoperator, 20);
        sViewsWithIds.put(R.id.llLocation, 21);
        sViewsWithIds.put(R.id.location, 22);
        sViewsWithIds.put(R.id.ivBlockUnBlockStatus, 23);
        sViewsWithIds.put(R.id.tvBlockUnBlockStatus, 24);
        sViewsWithIds.put(R.id.advertizeLayout, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot 0 plus slots 1 to 25 from the table, so adding an id means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle. The views follow the alphabetical order of their ids, not slot order: actionAdd
        // from slot 11 comes first and tvBlockUnBlockStatus from slot 24 comes last, so each cast
        // must match the view at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root view, kept as the CoordinatorLayout it was inflated as.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has located the root.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the whole binding is the only thing that can be
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on a later frame rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state; no view gets data, so this is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
