/*
 * Gives typed access to the restaurant item detail layout's views. A static table assigns each
 * view id a slot in a 19-entry array, and the constructor casts those slots into the parent's
 * fields. The layout has no variables, so the binding's only work is passing invalidation, the
 * lifecycle owner and rebinding to the included header binding. A dirty-flag word tracks pending
 * work: invalidateAll sets it, hasPendingBindings reads it along with the header's state, and
 * executeBindings clears it and then runs the header.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.BR;
import com.dalrarel.R;

public class ActivityRestaurantItemDetailBindingImpl extends ActivityRestaurantItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the count passed to mapBindings, and every slot index used below
        // must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The header include sits under slot 0, the root. Its binding lands in slot 1, which the
        // constructor casts to CommonHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        // Slots 2 to 18 go to views with ids. With slots 0 and 1 they fill all 19 entries. The
        // constructor reads each slot by this same number, so renumbering a view here means
        // changing its cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedItemCustom, 2);
        sViewsWithIds.put(R.id.imageItemDetailDP, 3);
        sViewsWithIds.put(R.id.tvItemDetailName, 4);
        sViewsWithIds.put(R.id.tvItemDetailPrice, 5);
        sViewsWithIds.put(R.id.linearItemDetail, 6);
        sViewsWithIds.put(R.id.tabItemDetail, 7);
        sViewsWithIds.put(R.id.viewpagerItemDetail, 8);
        sViewsWithIds.put(R.id.recyclerViewItemDetailsCustomise, 9);
        sViewsWithIds.put(R.id.linearItemBottom, 10);
        sViewsWithIds.put(R.id.tvItemDetailTimeSlot, 11);
        sViewsWithIds.put(R.id.linearItemDetailAdding, 12);
        sViewsWithIds.put(R.id.linearItemDetailMinus, 13);
        sViewsWithIds.put(R.id.tvItemDetailCount, 14);
        sViewsWithIds.put(R.id.linearItemDetailPlus, 15);
        sViewsWithIds.put(R.id.linearItemDetailTotalBar, 16);
        sViewsWithIds.put(R.id.tvRestaurantItemsDetailQty, 17);
        sViewsWithIds.put(R.id.tvRestaurantItemsDetailPrice, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRestaurantItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurantItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The header binding is local field 0, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.dalrarel.customs.NonSwipeableViewPager) bindings[8]
            );
        // Slot 0 is the layout's root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view after the view tags are cleared.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs without any caller input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x2 is flag 1, which marks the whole binding
                // dirty without naming a variable. Dropping a pending 0x1 is harmless because the
                // header is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        headerCommonSelectAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the header still counts as pending here.
        if (headerCommonSelectAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store. Any id and value is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes with the same owner as this binding.
        headerCommonSelectAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, matching the count of 1 given in the constructor.
                return onChangeHeaderCommonSelectAddress((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderCommonSelectAddress(com.dalrarel.databinding.CommonHeaderBinding HeaderCommonSelectAddress, int fieldId) {
        // Only a whole-binding change of the header (BR._all) sets flag 0x1 and asks for a rebind.
        // Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs. A change that arrives during
            // executeBindingsOn then sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerCommonSelectAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerCommonSelectAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
