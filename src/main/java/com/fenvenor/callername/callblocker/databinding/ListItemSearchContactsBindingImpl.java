/*
 * Fills ListItemSearchContactsBinding's five row views from one inflated search result row.
 * mapBindings collects the root and the ids listed in sViewsWithIds into six slots. The private
 * constructor casts them into the superclass fields, clears the root's plain tag, tags the root
 * with this binding and marks everything dirty. Pending state is a single long: nonzero means a
 * rebind is due, and executeBindings, the only method that clears it, writes to no view.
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
public class ListItemSearchContactsBindingImpl extends ListItemSearchContactsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 and up in layout order.
        sViewsWithIds.put(R.id.profile, 1);
        sViewsWithIds.put(R.id.contactName, 2);
        sViewsWithIds.put(R.id.contactNumber, 3);
        sViewsWithIds.put(R.id.stateAndCountry, 4);
        sViewsWithIds.put(R.id.contactOperator, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSearchContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root plus profile 1, contactName 2, contactNumber 3,
        // stateAndCountry 4, contactOperator 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSearchContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's alphabetical argument order: 2, 3, 5, 1, 4.
        // Slot 1 must be a CircleImageView and the others TextViews, or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Leaves the row reporting pending bindings until its first executeBindings.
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
