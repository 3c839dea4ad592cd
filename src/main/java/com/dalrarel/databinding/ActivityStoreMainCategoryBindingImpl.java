/*
 * Maps the store category layout onto the parent's fields and keeps its two includes in step.
 * Static tables give the root, the shimmer and no-data includes and eight views with ids their
 * array slots, and the constructor passes those slots on. No value is bound to any view. The only
 * state is a long of dirty bits, guarded by synchronizing on this object, with 0x1 for the no-data
 * include, 0x2 for the shimmer include and 0x4 for a full invalidate. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to both includes.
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
 * Holds no variables; rebinding only forwards to the shimmer and no-data includes.
 */
public class ActivityStoreMainCategoryBindingImpl extends ActivityStoreMainCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 and 2 includes, 3 to 10 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The arrays pair by position under root slot 0: shimmar_effect_banner_category fills slot
        // 1 and layout_no_data_all slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"shimmar_effect_banner_category", "layout_no_data_all"},
            new int[] {1, 2},
            new int[] {R.layout.shimmar_effect_banner_category, R.layout.layout_no_data_all});
        // Eight ids map to slots 3 to 10; the category RecyclerView, for example, is read back
        // from bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageRestaurantMenuDP, 3);
        sViewsWithIds.put(R.id.imageItemsBack, 4);
        sViewsWithIds.put(R.id.tvRestaurantItemsClosed, 5);
        sViewsWithIds.put(R.id.tvItemsRestaurantName, 6);
        sViewsWithIds.put(R.id.tvItemsMinOrder, 7);
        sViewsWithIds.put(R.id.tvItemsInfo, 8);
        sViewsWithIds.put(R.id.tvBusinessCategoryTitle, 9);
        sViewsWithIds.put(R.id.recyclerViewBusinessCategoryList, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreMainCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover slots 0 to 10, which the tables name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStoreMainCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching ids 0 and 1 in onFieldChange. The casts follow
        // the parent's parameter order, so the image at slot 4 comes before the one at slot 3.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-set initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the includes are invalidated on their own.
                mDirtyFlags = 0x4L;
        }
        // Each include is fully invalidated before requestRebind schedules this binding.
        layoutNoData.invalidateAll();
        shimmerCommonBusinessCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; any nonzero value, 0x4 included, answers true
            // without asking the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No-data is asked before shimmer, and the first with work answers true.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (shimmerCommonBusinessCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent takes the owner first, possibly null, and then both includes get the same
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        shimmerCommonBusinessCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the no-data include and 1 the shimmer include, the reverse of their slots
        // 2 and 1; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
            case 1 :
                return onChangeShimmerCommonBusinessCategory((com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutNoData, int fieldId) {
        // A BR._all change sets 0x1 and returns true; any other field id is left unhandled.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShimmerCommonBusinessCategory(com.dalrarel.databinding.ShimmarEffectBannerCategoryBinding ShimmerCommonBusinessCategory, int fieldId) {
        // Same rule for the shimmer include, on bit 0x2.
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
            // Clearing before the includes run keeps a change that arrives meanwhile, because that
            // change sets a new bit after this reset.
            mDirtyFlags = 0;
        }
        // Runs the no-data include's pending bindings, then the shimmer include's.
        executeBindingsOn(layoutNoData);
        executeBindingsOn(shimmerCommonBusinessCategory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): shimmerCommonBusinessCategory
        flag 2 (0x4L): null
    flag mapping end*/
}
