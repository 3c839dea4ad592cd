/*
 * Builds the concrete binding for fragment_business_category: it resolves all fourteen exposed
 * views and bindings from one walk of the inflated tree, then forwards invalidation, lifecycle and
 * pending-binding checks to the three nested layout bindings. The static tables assign each
 * include and each id-bearing view a slot in an 18-entry array, and the private constructor casts
 * fixed indexes from it. The only state is mDirtyFlags, guarded by synchronized(this): bits 0 to 2
 * are set when a nested binding reports a whole-object change, bit 3 by invalidateAll, and
 * executeBindings clears it. No variables are declared, so a rebind only cascades into the
 * children, in the fixed order banner shimmer, category shimmer, then no-data.
 */
package com.dalrarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.BR;
import com.dalrarel.R;

public class FragmentBusinessCategoryBindingImpl extends FragmentBusinessCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots. Slots 1, 2 and 3 are RelativeLayouts, each holding one include: the
        // no-data layout goes into slot 6, the banner shimmer into 4 and the category shimmer into
        // 5. Slot 0, the root, includes nothing directly.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_all"},
            new int[] {6},
            new int[] {R.layout.layout_no_data_all});
        sIncludes.setIncludes(2, 
            new String[] {"shimmar_effect_banner"},
            new int[] {4},
            new int[] {R.layout.shimmar_effect_banner});
        sIncludes.setIncludes(3, 
            new String[] {"shimmar_effect_banner_category"},
            new int[] {5},
            new int[] {R.layout.shimmar_effect_banner_category});
        // Id lookups fill slots 7 through 17. For example, indicatorBanner lands in 14, which the
        // constructor casts to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearBusinessCategoryMain, 7);
        sViewsWithIds.put(R.id.tvBusinessCategoryDeliveryTo, 8);
        sViewsWithIds.put(R.id.tvBusinessCategoryCityName, 9);
        sViewsWithIds.put(R.id.lvBusinessCategoryOffer, 10);
        sViewsWithIds.put(R.id.recyclerViewDashboardOrderType, 11);
        sViewsWithIds.put(R.id.nestedScrollViewBusinessCategory, 12);
        sViewsWithIds.put(R.id.recyclerViewBusinessCategoryBanner, 13);
        sViewsWithIds.put(R.id.indicatorBanner, 14);
        sViewsWithIds.put(R.id.tvBusinessCategoryTitle, 15);
        sViewsWithIds.put(R.id.tvBusinessCategorySubTitle, 16);
        sViewsWithIds.put(R.id.recyclerViewBusinessCategoryList, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * This container and the two beside it are kept only so their tags can be cleared; no code
     * reads them afterwards.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FragmentBusinessCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 18-entry array that the delegating
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per nested binding. Each cast uses the slot from the static
        // tables, so bindings[9] is tvBusinessCategoryCityName and bindings[8] is
        // tvBusinessCategoryDeliveryTo, in the superclass parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[6]
            , (com.dalrarel.databinding.ShimmarEffectBannerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound container, so the tag is free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later lookup by that view finds it without
        // mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 means a full refresh, and every child is rebound
                // anyway, so any per-child bits are dropped.
                mDirtyFlags = 0x8L;
        }
        layoutShimmerBanner.invalidateAll();
        shimmerCommonBusinessCategory.invalidateAll();
        layoutNoData.invalidateAll();
        // The children were invalidated first, so the one scheduled pass finds them dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, yet every id is reported as handled.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The children are asked
        // afterwards, and any single dirty source returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShimmerBanner.hasPendingBindings()) {
            return true;
        }
        if (shimmerCommonBusinessCategory.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call covers only this binding, so each nested binding gets the same owner
        // explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmerBanner.setLifecycleOwner(lifecycleOwner);
        shimmerCommonBusinessCategory.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is layoutNoData, 1 is shimmerCommonBusinessCategory and 2 is layoutShimmerBanner,
        // the reverse of the order invalidateAll and executeBindings visit them. The bit each one
        // sets follows its id: 0x1, 0x2, 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
            case 1 :
                return onChangeShimmerCommonBusinessCategory((com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding) object, fieldId);
            case 2 :
                return onChangeLayoutShimmerBanner((com.dalrarel.databinding.ShimmarEffectBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutNoData, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding; a single-property notice from
        // the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerCommonBusinessCategory(com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding ShimmerCommonBusinessCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmerBanner(com.dalrarel.databinding.ShimmarEffectBannerBinding LayoutShimmerBanner, int fieldId) {
        // Example: after a pass the flags are 0; a BR._all report from the banner shimmer sets
        // them to 0x4, so hasPendingBindings returns true until the next executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during the pass
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // All three children are bound whatever bit was set; the bits only decide what
        // hasPendingBindings reports.
        executeBindingsOn(layoutShimmerBanner);
        executeBindingsOn(shimmerCommonBusinessCategory);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): shimmerCommonBusinessCategory
        flag 2 (0x4L): layoutShimmerBanner
        flag 3 (0x8L): null
    flag mapping end*/
}
