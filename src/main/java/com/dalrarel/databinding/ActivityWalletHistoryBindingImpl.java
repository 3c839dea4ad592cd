/*
 * Concrete binding for the wallet history layout. Static tables send the root to slot 0, the two
 * includes to slots 1 and 2 and three views with ids to slots 3 to 5, and the private constructor
 * casts those slots into the parent's fields. mDirtyFlags, guarded by this object's lock, uses bit
 * 0 for a header change, bit 1 for a no-data change and bit 2 for full invalidation.
 * hasPendingBindings checks these bits and then each include, and executeBindings clears them and
 * runs each include's pass, as no expressions of its own are bound.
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

/**
 * Holds no variables; rebinding only forwards to the header and no-data includes.
 */
public class ActivityWalletHistoryBindingImpl extends ActivityWalletHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 and 2 includes, 3 to 5 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit in the root, view index 0; their bindings land in slots 1 and 2 in the
        // order listed.
        sIncludes.setIncludes(0, 
            new String[] {"common_header", "layout_no_data_all"},
            new int[] {1, 2},
            new int[] {R.layout.common_header, R.layout.layout_no_data_all});
        sViewsWithIds = new SparseIntArray();
        // For example tvPaymentShowAmount maps to slot 3, which the constructor passes as the
        // tvPaymentShowAmount argument.
        sViewsWithIds.put(R.id.tvPaymentShowAmount, 3);
        sViewsWithIds.put(R.id.tvWalletAddMoney, 4);
        sViewsWithIds.put(R.id.recyclerViewWalletHistory, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWalletHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives ids 0 and 1, one per include, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the includes are invalidated on their own.
                mDirtyFlags = 0x4L;
        }
        layoutHeaderWallet.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the lock is released; either one pending makes this
        // binding pending.
        if (layoutHeaderWallet.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; no variables exist.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderWallet.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the includes' order, 0 for the header and 1 for the no-data layout; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeaderWallet((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderWallet(com.dalrarel.databinding.CommonHeaderBinding LayoutHeaderWallet, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets a bit. Example: a header change followed by a no-data change
            // leaves 0x1 combined with 0x2, giving 0x3, so hasPendingBindings returns true until
            // executeBindings resets it to 0.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include passes, so a change raised during them sets a bit again
            // and asks for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderWallet);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderWallet
        flag 1 (0x2L): layoutNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
