/*
 * Gives typed access to the restaurant items layout's views. mapBindings fills a 24-slot array:
 * slot 0 is the root, slots 1 and 2 host the two includes, slots 3 and 4 hold their child
 * bindings, and slots 5 to 23 hold views with ids. The constructor casts the slots into the
 * parent's fields. The layout has no variables, so binding work is limited to passing
 * invalidation, the lifecycle owner and rebinding to the header and shimmer child bindings. The
 * dirty-flag word has one bit for each child and one for the binding as a whole.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.BR;
import com.dalrarel.R;

public class ActivityRestaurantItemsBindingImpl extends ActivityRestaurantItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 must match the count passed to mapBindings. The highest slot used is 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 1, the CoordinatorLayout, includes the shimmer layout. Its binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"shimmar_effect_common"},
            new int[] {4},
            new int[] {R.layout.shimmar_effect_common});
        // Slot 2, the Toolbar, includes the common header. Its binding goes to slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"common_header"},
            new int[] {3},
            new int[] {R.layout.common_header});
        // Views with ids take slots 5 to 23. The constructor casts by these same numbers, so a
        // changed slot needs a matching change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 5);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 6);
        sViewsWithIds.put(R.id.imageRestaurantMenuDP, 7);
        sViewsWithIds.put(R.id.linearItemToolbar, 8);
        sViewsWithIds.put(R.id.imageItemsBack, 9);
        sViewsWithIds.put(R.id.tvRestaurantItemsClosed, 10);
        sViewsWithIds.put(R.id.imgCommonSearch, 11);
        sViewsWithIds.put(R.id.tvItemsRestaurantName, 12);
        sViewsWithIds.put(R.id.tvItemsMinOrder, 13);
        sViewsWithIds.put(R.id.tvItemsInfo, 14);
        sViewsWithIds.put(R.id.lvItemsMenus, 15);
        sViewsWithIds.put(R.id.tabLayoutMenu, 16);
        sViewsWithIds.put(R.id.edRestaurantItemSearch, 17);
        sViewsWithIds.put(R.id.recyclerViewItems, 18);
        sViewsWithIds.put(R.id.tvRestaurantItemsNoData, 19);
        sViewsWithIds.put(R.id.tvRestaurantLicenceNumber, 20);
        sViewsWithIds.put(R.id.imageItemsMenuAll, 21);
        sViewsWithIds.put(R.id.linearItemsTotalBar, 22);
        sViewsWithIds.put(R.id.tvRestaurantItemsPrice, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRestaurantItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 24 slots in a single pass over the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurantItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: header is id 0 and shimmerShowItems is id 1, matching the
        // onFieldChange switch and flag bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dalrarel.databinding.ShimmarEffectCommonBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // The coordinator, the root and the toolbar hold the includes or are the root. Their tags
        // are cleared here, and setRootTag then attaches this binding to the root.
        this.htabMaincontent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole binding. Assigning it drops any child bits, and both
                // children are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated separately, because this binding's flags do not cover the
        // children's own state.
        header.invalidateAll();
        shimmerShowItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, checked in order: header, then
        // shimmer.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (shimmerShowItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout. Every id is accepted, nothing is stored, and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
        shimmerShowItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeShimmerShowItems((com.dalrarel.databinding.ShimmarEffectCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dalrarel.databinding.CommonHeaderBinding Header, int fieldId) {
        // Only BR._all from the header sets bit 0x1. Other field ids return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerShowItems(com.dalrarel.databinding.ShimmarEffectCommonBinding ShimmerShowItems, int fieldId) {
        // The shimmer child works the same way, setting bit 0x2.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change raised during
            // executeBindingsOn sets a new bit and is kept.
            mDirtyFlags = 0;
        }
        // The header runs before the shimmer. Neither depends on the other's output.
        executeBindingsOn(header);
        executeBindingsOn(shimmerShowItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): shimmerShowItems
        flag 2 (0x4L): null
    flag mapping end*/
}
