/*
 * Maps the summary layout onto the parent's fields. Static tables give the root slot 0, the header
 * include slot 1 and 25 views with ids slots 2 to 26, and the constructor casts each slot into the
 * parent's parameter list. No value is bound to any view. The only state is a long of dirty bits,
 * guarded by synchronizing on this object, with 0x1 for the header and 0x2 for a full invalidate.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to the header, so
 * it refreshes with this binding.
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
 * Holds only the root LinearLayout beyond the parent's fields; every other handle lives in
 * ActivitySummaryBinding.
 */
public class ActivitySummaryBindingImpl extends ActivitySummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 root, 1 header include, 2 to 26 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The single include, common_header, sits under root slot 0 and is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        // Slots follow this listing, not the parent's parameter order. For example, edSummaryNotes
        // is stored at slot 25 yet is the first view argument below, and tvSummaryPlaceOrder takes
        // the last slot, 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSummaryRestaurantDP, 2);
        sViewsWithIds.put(R.id.tvSummaryRestaurantName, 3);
        sViewsWithIds.put(R.id.tvSummaryRestaurantCuisines, 4);
        sViewsWithIds.put(R.id.lvSummaryDelivery, 5);
        sViewsWithIds.put(R.id.tvSummaryAddressTypeTitle, 6);
        sViewsWithIds.put(R.id.linearSummeryNoAddress, 7);
        sViewsWithIds.put(R.id.imageSummeryAddressType, 8);
        sViewsWithIds.put(R.id.tvSummeryAddressType, 9);
        sViewsWithIds.put(R.id.linearSummeryAddressInfo, 10);
        sViewsWithIds.put(R.id.tvSummeryAddress, 11);
        sViewsWithIds.put(R.id.tvSummeryAddNewAddress, 12);
        sViewsWithIds.put(R.id.lvSummaryPickup, 13);
        sViewsWithIds.put(R.id.tvPickupAddress, 14);
        sViewsWithIds.put(R.id.tvPickupTime, 15);
        sViewsWithIds.put(R.id.linearSummaryScheduleOrder, 16);
        sViewsWithIds.put(R.id.tvSummaryTimeTitle, 17);
        sViewsWithIds.put(R.id.tvSummaryTimeShow, 18);
        sViewsWithIds.put(R.id.edSummaryPromoCode, 19);
        sViewsWithIds.put(R.id.tvSummaryApply, 20);
        sViewsWithIds.put(R.id.imageSummaryRemoveCoupon, 21);
        sViewsWithIds.put(R.id.tvSummaryViewOffer, 22);
        sViewsWithIds.put(R.id.linearPromoCodeApply, 23);
        sViewsWithIds.put(R.id.tvSummaryDiscountPrice, 24);
        sViewsWithIds.put(R.id.edSummaryNotes, 25);
        sViewsWithIds.put(R.id.tvSummaryPlaceOrder, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 must cover slots 0 to 26, which the tables name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the header at local id 0. Each cast must match the
        // view type found at that slot; otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-set initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the includes are invalidated on their own.
                mDirtyFlags = 0x2L;
        }
        // The header is fully invalidated before requestRebind schedules this binding.
        layoutSummaryCommonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock first; a nonzero value answers true before the
            // header is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSummaryCommonHeader.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The parent stores the owner first, possibly null, and the header gets the same one.
        layoutSummaryCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header, is handled; other ids return false and leave the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSummaryCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSummaryCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutSummaryCommonHeader, int fieldId) {
        // A BR._all change sets 0x1 and returns true; any other field id of the header is ignored.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens before the header runs, so a change arriving while it executes
            // sets a new bit that hasPendingBindings still reports.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings; none of the 25 views receives any value here.
        executeBindingsOn(layoutSummaryCommonHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSummaryCommonHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
