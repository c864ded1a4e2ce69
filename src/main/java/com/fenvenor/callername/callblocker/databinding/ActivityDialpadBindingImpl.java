/*
 * Gives the dialpad screen's 18 views that have ids typed fields; no data expressions are bound.
 * The public constructor has mapBindings fill a 19-entry array from the inflated tree using the
 * slot table, and the private one casts the entries into the base class and tags the root. The
 * dirty flag goes from all ones at creation, to 1 after invalidateAll, to 0 once executeBindings
 * runs, and hasPendingBindings is true while it is nonzero.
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
public class ActivityDialpadBindingImpl extends ActivityDialpadBinding {

    // Null because no included layouts need mapping.
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class load; each key is a view id and each value is its array slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 and up in layout order.
        sViewsWithIds.put(R.id.contactDataList, 1);
        sViewsWithIds.put(R.id.dialerLayout, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.ivBackSpace, 4);
        sViewsWithIds.put(R.id.tvOne, 5);
        sViewsWithIds.put(R.id.tvTwo, 6);
        sViewsWithIds.put(R.id.tvThree, 7);
        sViewsWithIds.put(R.id.tvFor, 8);
        sViewsWithIds.put(R.id.tvFive, 9);
        sViewsWithIds.put(R.id.tvSix, 10);
        sViewsWithIds.put(R.id.tvSaven, 11);
        sViewsWithIds.put(R.id.tvEight, 12);
        sViewsWithIds.put(R.id.tvNine, 13);
        sViewsWithIds.put(R.id.tvStar, 14);
        sViewsWithIds.put(R.id.tvZero, 15);
        sViewsWithIds.put(R.id.tvHash, 16);
        sViewsWithIds.put(R.id.closeScreen, 17);
        sViewsWithIds.put(R.id.ivCall, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDialpadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 table slots, so a new id needs a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDialpadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. Arguments go alphabetically by id, not by slot: closeScreen
        // from slot 17 is first and tvNumber from slot 3 is eleventh, so each cast must match the
        // view at its own slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slot 0 holds the LinearLayout root itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, since nothing finer needs marking.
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
        // Every variable id is accepted without storing anything.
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
            // Clearing the flag is the entire pass, since no view gets data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
