/*
 * Binds the forgot-password layout's views to typed fields. A static id-to-slot table lets
 * mapBindings fill one array from the root, and the private constructor casts each slot and passes
 * it to the base class. The layout has no bound variables or observed fields, so rebinding only
 * sets and clears one dirty flag.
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
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 and up in layout order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar2, 2);
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.verifyEmailID, 5);
        sViewsWithIds.put(R.id.verifyEmail, 6);
        sViewsWithIds.put(R.id.verifyByGoogle, 7);
        sViewsWithIds.put(R.id.rootLayout1, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.newPassword, 10);
        sViewsWithIds.put(R.id.showNewpassword, 11);
        sViewsWithIds.put(R.id.confirmPassword, 12);
        sViewsWithIds.put(R.id.showConfirmPassword, 13);
        sViewsWithIds.put(R.id.changePassword, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the 15 ids in the table, so the count and
        // the table must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3,
        // backArrow, comes first and slot 1, toolbar, comes eleventh. The 0 means there are no
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then keeps this binding on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, so this call leaves
        // 0x1 and schedules the first executeBindings.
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
            // Any nonzero flag, such as the 0x1 set by invalidateAll, counts as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every variableId, known or not, reports true.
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
            // There are no expressions to apply, so a rebind only clears the flag under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
