/*
 * Concrete binding for dialog_subscription_fragment that maps the layout's views into the
 * inherited fields and tracks pending work in mDirtyFlags. The constructor walks the tree once
 * with mapBindings, casts the array slots into fields, tags the root and calls invalidateAll.
 * executeBindings only clears the flags and setViewModel only stores the model, so no view is
 * updated from the model here.
 */
package com.gardevel.telnoto.scales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;

public class DialogSubscriptionFragmentBindingImpl extends DialogSubscriptionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slot 0 is the root, so the seven
        // slots hold the root plus six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 1);
        sViewsWithIds.put(R.id.textView24, 2);
        sViewsWithIds.put(R.id.subscriptionDetailRecycleView, 3);
        sViewsWithIds.put(R.id.guideline23, 4);
        sViewsWithIds.put(R.id.subscribe_button, 5);
        sViewsWithIds.put(R.id.coupon_button, 6);
    }

    public DialogSubscriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag the root carried for mapping, now that bindings[0] has been read.
        this.linearLayout8.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; any nonzero value makes hasPendingBindings return
                // true until executeBindings runs.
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
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.gardevel.telnoto.scales.billing.viewmodel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardevel.telnoto.scales.billing.viewmodel.SubscriptionViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so assigning a model does not by itself
        // schedule executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x2 and hasPendingBindings is true; once this
            // runs they are 0 and it returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after super returns and before the constructor body, so invalidateAll
     * overwrites it with 0x2 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
