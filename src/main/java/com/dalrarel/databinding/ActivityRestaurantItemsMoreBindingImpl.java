/*
 * Ties the more-items layout to its binding. The static tables give mapBindings the slot for each
 * id view and for the two includes, and the private constructor passes those slots to the base
 * class in its parameter order. The header is observed at local field 0 and the shimmer at 1, each
 * with its own dirty bit, and bit 0x4 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk both includes with the
 * header first, and every method here reads or writes mDirtyFlags inside synchronized(this).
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
 * Binding for the more-items screen. It holds no variables; its binding work only relays to the
 * header and shimmer includes.
 */
public class ActivityRestaurantItemsMoreBindingImpl extends ActivityRestaurantItemsMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 root, 1 CoordinatorLayout holding the shimmer include (4), 2 Toolbar holding
        // the header include (3), 5 to 23 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Includes are keyed by the slot of the parent that holds them, not by the include's own
        // slot.
        sIncludes.setIncludes(1, 
            new String[] {"shimmar_effect_common"},
            new int[] {4},
            new int[] {R.layout.shimmar_effect_common});
        sIncludes.setIncludes(2, 
            new String[] {"common_header"},
            new int[] {3},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads; e.g. R.id.edRestaurantItemSearch goes to
        // slot 17, which is passed as the first view argument.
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
        sViewsWithIds.put(R.id.recyclerViewItemsMenus, 16);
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
    private final android.widget.LinearLayout mboundView0;

    public ActivityRestaurantItemsMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurantItemsMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two includes. Arguments follow the base
        // constructor's order, so slot 3, the header, comes second and slot 4, the shimmer, comes
        // fifteenth.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.dalrarel.databinding.ShimmarEffectCommonBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Only the include parents and the root, slots 1, 0 and 2, have their tags cleared here.
        this.htabMaincontent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules a first pass that also reaches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the includes are invalidated on their own.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated after the lock is released, header first.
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
        // Checked only after this binding's own flags; the first include with pending work ends
        // the check.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (shimmerShowItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so that its observers follow this screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        shimmerShowItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match dirty bits 0x1 and 0x2; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeShimmerShowItems((com.dalrarel.databinding.ShimmarEffectCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dalrarel.databinding.CommonHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only BR._all from the header sets 0x1; e.g. with 0x4 set by invalidateAll, the flags
            // become 0x5. Other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShimmerShowItems(com.dalrarel.databinding.ShimmarEffectCommonBinding ShimmerShowItems, int fieldId) {
        switch (fieldId) {
            // Same as the header case but on bit 0x2; after invalidateAll and a BR._all from both
            // includes, the flags read 0x7.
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
            // Cleared first, so a change raised while the includes bind sets a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // The header binds before the shimmer; each executeBindingsOn runs that include's pending
        // bindings.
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
