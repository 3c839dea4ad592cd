/*
 * Connects the cart layout's inflated views to the fields of ActivityCartBinding. The static
 * tables tell mapBindings which of 18 slots each include and each view with an id fills, and the
 * constructor casts every slot into its field. Nothing in the layout uses binding expressions, so
 * the only observed fields are the header and no-data includes. A change in either sets its bit in
 * mDirtyFlags, and hasPendingBindings reports any set bit or any pending include. executeBindings
 * then clears the bits and binds both includes right away.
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
public class ActivityCartBindingImpl extends ActivityCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root; includes and views with ids follow in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit directly under the root, and the name, slot and layout id at the same
        // array position belong together. So common_header fills slot 1 and layout_no_data_all
        // fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_header", "layout_no_data_all"},
            new int[] {1, 2},
            new int[] {com.dalrarel.R.layout.common_header, com.dalrarel.R.layout.layout_no_data_all});
        // Views with these ids take slots 3 to 17 in layout order; for example, the checkout view
        // lands in slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCartRestaurantDP, 3);
        sViewsWithIds.put(R.id.tvCartRestaurantName, 4);
        sViewsWithIds.put(R.id.tvCartRestaurantCuisines, 5);
        sViewsWithIds.put(R.id.recyclerViewCartItems, 6);
        sViewsWithIds.put(R.id.linearCartItemsTotal, 7);
        sViewsWithIds.put(R.id.tvCartTotalAmount, 8);
        sViewsWithIds.put(R.id.imageCartValues, 9);
        sViewsWithIds.put(R.id.expandCartItemsTotal, 10);
        sViewsWithIds.put(R.id.tvCartItemSubTotal, 11);
        sViewsWithIds.put(R.id.tvCartDeliveryCharge, 12);
        sViewsWithIds.put(R.id.linearCartTax, 13);
        sViewsWithIds.put(R.id.tvCartTaxTitle, 14);
        sViewsWithIds.put(R.id.tvCartTax, 15);
        sViewsWithIds.put(R.id.viewCartTax, 16);
        sViewsWithIds.put(R.id.tvCartCheckout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 18 slots from the inflated tree in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the expandable layout in
        // slot 10 comes first and the plain view in slot 16 comes last. Each cast must match the
        // view's type in the layout, or construction throws ClassCastException. The 2 counts the
        // observed includes.
        super(bindingComponent, root, 2
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first pass binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; each include is invalidated on its own below.
                mDirtyFlags = 0x4L;
        }
        layoutCartCommonHeader.invalidateAll();
        layoutNoData.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each include, so a change pending only inside the
        // no-data layout still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCartCommonHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so both includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCartCommonHeader.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is the header and 1 the no-data include. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCartCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCartCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutCartCommonHeader, int fieldId) {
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
    private boolean onChangeLayoutNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            // Only a whole-include change (BR._all) counts. The no-data include reporting it turns
            // flags 0x0 into 0x2, and returning true makes the base class request a rebind. Any
            // other field id returns false.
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
            // Flags are cleared before the includes bind, so a change raised meanwhile schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // Binds the header before the no-data include.
        executeBindingsOn(layoutCartCommonHeader);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCartCommonHeader
        flag 1 (0x2L): layoutNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
