/*
 * Binds the menu fragment's inflated views to typed fields. A static table gives each id'd view
 * and each of three included layouts a slot in a 13-entry array, mapBindings fills that array from
 * the root, and the private constructor passes the slots to the superclass. With no layout
 * variables, the only state is mDirtyFlags: bits 0 to 2 mark one included binding as changed and
 * bit 3 marks a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach the three included bindings, so those child layouts refresh
 * together with this one.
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
 * Holds no variables; executeBindings has nothing to set.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 13, the same count passed to mapBindings, so every slot index used below (0 to
        // 12) fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Includes found directly under slot 0, the root; the three arrays line up by position, so
        // the banner shimmer goes to slot 1, the category shimmer to slot 2 and the no-data layout
        // to slot 3, each with its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"shimmar_effect_banner", "shimmar_effect_banner_category", "layout_no_data_all"},
            new int[] {1, 2, 3},
            new int[] {com.dalrarel.R.layout.shimmar_effect_banner, com.dalrarel.R.layout.shimmar_effect_banner_category, com.dalrarel.R.layout.layout_no_data_all});
        // Views with ids take slots 4 to 12, and each number must match the index cast in the
        // private constructor; for example indicatorBanner at 10 is read back as the TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDashboardCityName, 4);
        sViewsWithIds.put(R.id.lvHomeOffer, 5);
        sViewsWithIds.put(R.id.tvMenuClosed, 6);
        sViewsWithIds.put(R.id.swipeToRefreshDashboard, 7);
        sViewsWithIds.put(R.id.recyclerViewDashboardOrderType, 8);
        sViewsWithIds.put(R.id.recyclerViewDashboardBanner, 9);
        sViewsWithIds.put(R.id.indicatorBanner, 10);
        sViewsWithIds.put(R.id.tvDashboardStoreName, 11);
        sViewsWithIds.put(R.id.recyclerViewDashboardList, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 13 slots, filled with views or child
        // bindings according to the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields: the three included bindings, observed as fields 0
        // to 2, which match the onFieldChange cases and bits 0 to 2 of mDirtyFlags. Arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[3]
            , (com.dalrarel.databinding.ShimmarEffectBannerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 and replaces any child bits; the children are invalidated
                // separately just below.
                mDirtyFlags = 0x8L;
        }
        layoutShimmerBanner.invalidateAll();
        shimmerCommonDashboard.invalidateAll();
        layoutDashboardNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding also counts, so a change inside a child layout alone
        // still reports true.
        if (layoutShimmerBanner.hasPendingBindings()) {
            return true;
        }
        if (shimmerCommonDashboard.hasPendingBindings()) {
            return true;
        }
        if (layoutDashboardNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmerBanner.setLifecycleOwner(lifecycleOwner);
        shimmerCommonDashboard.setLifecycleOwner(lifecycleOwner);
        layoutDashboardNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is the banner shimmer, 1 the category shimmer and 2 the
        // no-data layout; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmerBanner((com.dalrarel.databinding.ShimmarEffectBannerBinding) object, fieldId);
            case 1 :
                return onChangeShimmerCommonDashboard((com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDashboardNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShimmerBanner(com.dalrarel.databinding.ShimmarEffectBannerBinding LayoutShimmerBanner, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets the bit and returns true to ask for a rebind; any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShimmerCommonDashboard(com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding ShimmerCommonDashboard, int fieldId) {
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
    private boolean onChangeLayoutDashboardNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutDashboardNoData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their bindings
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in turn, because this layout has no
        // expressions of its own to apply.
        executeBindingsOn(layoutShimmerBanner);
        executeBindingsOn(shimmerCommonDashboard);
        executeBindingsOn(layoutDashboardNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShimmerBanner
        flag 1 (0x2L): shimmerCommonDashboard
        flag 2 (0x4L): layoutDashboardNoData
        flag 3 (0x8L): null
    flag mapping end*/
}
