/*
 * Holds the search screen's fourteen id'd views: the search bar pieces, the result and history
 * lists, the hint text and the progress bar. A static table tells mapBindings which slot each id
 * fills, and the private constructor casts those slots and hands them to the base in its own
 * parameter order. Rebinding has no expressions, so it only moves a dirty flag between set and
 * cleared.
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
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    // There are no included layouts, so mapBindings resolves only plain ids.
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 and up in layout order.
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.backSearch, 2);
        sViewsWithIds.put(R.id.countryCode, 3);
        sViewsWithIds.put(R.id.searchText, 4);
        sViewsWithIds.put(R.id.closeSearch, 5);
        sViewsWithIds.put(R.id.actionSearch, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.searchContactList, 8);
        sViewsWithIds.put(R.id.searchhistorylayout, 9);
        sViewsWithIds.put(R.id.clearhistory, 10);
        sViewsWithIds.put(R.id.searchHistoryList, 11);
        sViewsWithIds.put(R.id.searchTextView, 12);
        sViewsWithIds.put(R.id.textHint, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus the ids at slots 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is actionSearch from slot 6, while searchView, the CardView in slot
        // 1, arrives twelfth. The two RecyclerViews come from slots 8 and 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is cleared of its tag, and setRootTag below then attaches the binding so later
        // lookups from the view return this object.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so a scheduled
                // executeBindings sees it already raised.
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
            // The id and value are ignored, and the result is true regardless.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag resets to 0 under the lock, and hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
