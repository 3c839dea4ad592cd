/*
 * Implements the restaurant info binding. It maps the thirty view slots of the inflated layout
 * onto the parent's fields and drives the two included bindings, the common header and the no-data
 * layout. The layout binds no expressions of its own, so the bit mask records only a full
 * invalidate and the change signals from the two nested bindings. Invalidate, pending checks,
 * lifecycle and execute calls are all forwarded to both nested bindings, header first and no-data
 * second.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

public class ActivityRestaurantInfoBindingImpl extends ActivityRestaurantInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirty slots: 0 is the root, 1 the inner RelativeLayout, 2 and 3 the includes,
        // and 4 to 29 the views with ids. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The first argument is the slot of the parent view: common_header is included under the
        // root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {2},
            new int[] {R.layout.common_header});
        // layout_no_data_all is included under the inner RelativeLayout (slot 1) and lands in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_all"},
            new int[] {3},
            new int[] {R.layout.layout_no_data_all});
        // Ids map to slots 4 to 29, and the constructor reads each view back at these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvStoreInfoTab, 4);
        sViewsWithIds.put(R.id.lvMoreInfo, 5);
        sViewsWithIds.put(R.id.viewMoreInfo, 6);
        sViewsWithIds.put(R.id.lvReview, 7);
        sViewsWithIds.put(R.id.viewReview, 8);
        sViewsWithIds.put(R.id.nestedScrollViewStoreInfo, 9);
        sViewsWithIds.put(R.id.imageRestaurantInfoAddress, 10);
        sViewsWithIds.put(R.id.tvRestaurantInfoAddressTitle, 11);
        sViewsWithIds.put(R.id.tvStoreInfoAddress, 12);
        sViewsWithIds.put(R.id.linearBusinessNumber, 13);
        sViewsWithIds.put(R.id.imageRestaurantInfoBusiness, 14);
        sViewsWithIds.put(R.id.tvRestaurantInfoBusinessTitle, 15);
        sViewsWithIds.put(R.id.tvStoreInfoBusiness, 16);
        sViewsWithIds.put(R.id.lvStoreInfoDeliveryTime, 17);
        sViewsWithIds.put(R.id.imageRestaurantInfoDeliveryTime, 18);
        sViewsWithIds.put(R.id.tvRestaurantInfoDeliveryTimeTitle, 19);
        sViewsWithIds.put(R.id.recyclerViewInfoDeliveryTime, 20);
        sViewsWithIds.put(R.id.lvStoreInfoPickupTime, 21);
        sViewsWithIds.put(R.id.imageRestaurantInfoTakeAwayTime, 22);
        sViewsWithIds.put(R.id.tvRestaurantInfoTakeAwayTimeTitle, 23);
        sViewsWithIds.put(R.id.recyclerViewInfoTakeAwayTime, 24);
        sViewsWithIds.put(R.id.tvStoreInfoRatingAll, 25);
        sViewsWithIds.put(R.id.tvStoreInfoRate, 26);
        sViewsWithIds.put(R.id.tvStoreInfoUser, 27);
        sViewsWithIds.put(R.id.tvStoreInfoTime, 28);
        sViewsWithIds.put(R.id.recyclerViewReviewList, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Set to -1 so everything counts as dirty until invalidateAll runs. Bit 0 is no-data, bit 1 is
     * the header and bit 2 is a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityRestaurantInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, namely the nested bindings. The casts follow the parent's
        // parameter order rather than slot order: for example, the first image comes from slot 10
        // and the no-data binding from slot 3.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[3]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Assigning it drops any earlier change bits,
                // which it already covers.
                mDirtyFlags = 0x4L;
        }
        // Each nested binding holds its own flags, so each one is invalidated explicitly.
        layoutRestaurantInfoCommonHeader.invalidateAll();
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
        // After this binding's own flags, either nested binding with pending work keeps the whole
        // screen pending.
        if (layoutRestaurantInfoCommonHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRestaurantInfoCommonHeader.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this binding.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the field names, not the include order: 0 is layoutNoData
        // and 1 is the header. Each case must set the bit documented in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRestaurantInfoCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutNoData, int fieldId) {
        // fieldId 0 means the whole nested binding changed. Bit 0x1 is set, and returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRestaurantInfoCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutRestaurantInfoCommonHeader, int fieldId) {
        // The same rule applies to the header, on bit 0x2. For example, after a header change
        // mDirtyFlags is 0x2, and hasPendingBindings returns true until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested work runs, so a change signalled meanwhile sets new bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The header runs first, then the no-data layout, and each runs only its own pending
        // bindings.
        executeBindingsOn(layoutRestaurantInfoCommonHeader);
        executeBindingsOn(layoutNoData);
    }
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): layoutRestaurantInfoCommonHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
