/*
 * Binds the landscape subscription dialog layout. A static table gives each named child view a
 * slot in the seven-entry array that mapBindings fills from the root, and the private constructor
 * hands those slots to the base binding. A dirty-flag word, guarded by this instance, tracks
 * pending work. invalidateAll sets the flag and requests a rebind, and executeBindings only clears
 * it again, because no view here takes a value from the view model.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.telnoto.scales.R;

public class DialogSubscriptionFragmentBindingLandImpl extends DialogSubscriptionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is not listed here and is cast to
        // the ConstraintLayout in the constructor, so the six children take slots 1 through 6 and
        // mapBindings is told the array holds 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 1);
        sViewsWithIds.put(R.id.textView24, 2);
        sViewsWithIds.put(R.id.subscriptionDetailRecycleView, 3);
        sViewsWithIds.put(R.id.guideline23, 4);
        sViewsWithIds.put(R.id.subscribe_button, 5);
        sViewsWithIds.put(R.id.coupon_button, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * call to invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSubscriptionFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout8.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass only after the views and root tag
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 10 is the variable id this binding accepts for the view model. Any other id leaves
        // variableSet false, so the caller learns the variable was not taken.
        if (10 == variableId) {
            setViewModel((com.gardevel.telnoto.scales.billing.viewmodel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardevel.telnoto.scales.billing.viewmodel.SubscriptionViewModel ViewModel) {
        // Only assigns the field. The dirty flags are not changed here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the view model, so a pass consists of clearing the flags. After
            // that, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
