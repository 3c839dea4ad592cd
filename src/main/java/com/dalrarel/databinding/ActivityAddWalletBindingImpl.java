/*
 * Concrete binding for activity_add_wallet, built on a five-slot array: 0 is the root
 * ConstraintLayout, 1 the included header, and 2 to 4 the views with ids. It has no variables and
 * observes only the header, as local field 0. So executeBindings just clears the dirty flags and
 * runs the header's pending bindings. Flag 0 marks a header change and flag 1 a full invalidation;
 * each access to the flags is synchronized on this.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.BR;
import com.dalrarel.R;

public class ActivityAddWalletBindingImpl extends ActivityAddWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The common_header include fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {com.dalrarel.R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearWalletAddMoney, 2);
        sViewsWithIds.put(R.id.edAddWalletAmount, 3);
        sViewsWithIds.put(R.id.tvWalletAddMoney, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. The slots are reordered to the parent's parameter order; for
        // example, slot 3 becomes edAddWalletAmount and slot 4 becomes tvWalletAddMoney.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 1, then invalidates the header before requestRebind.
                mDirtyFlags = 0x2L;
        }
        layoutHeaderAddMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When no flags of its own are set, pending work can still come from the header.
        if (layoutHeaderAddMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; there are no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderAddMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id reports no change.
                return onChangeLayoutHeaderAddMoney((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderAddMoney(com.dalrarel.databinding.CommonHeaderBinding LayoutHeaderAddMoney, int fieldId) {
        switch (fieldId) {
            // Only BR._all on the header sets flag 0; any other property change returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before executeBindingsOn lets a change made during the header's
            // bind set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderAddMoney);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderAddMoney
        flag 1 (0x2L): null
    flag mapping end*/
}
