/*
 * Concrete binding for the cart summary layout. A static table maps each view to a slot in an
 * array of 54, mapBindings fills that array from the inflated tree, and the constructor hands the
 * slots to the parent class's fields. The layout evaluates no expressions of its own, so the
 * remaining work is tracking and forwarding. Three dirty bits in mDirtyFlags record a change in
 * either included binding or a full invalidation, and executeBindings clears them and runs the two
 * included bindings. Every access to mDirtyFlags inside a method is synchronized on this.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.R;

public class ActivityCartSummaryBindingImpl extends ActivityCartSummaryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 54 is the total slot count: the highest index, 53, plus one. setIncludes(0, ...) places
        // the two included layouts inside the root (slot 0) and puts them in slots 3 and 4, which
        // the constructor casts to the two binding types.
        sIncludes = new IncludedLayouts(54);
        sIncludes.setIncludes(0, 
            new String[] {"common_header", "layout_no_data_all"},
            new int[] {3, 4},
            new int[] {R.layout.common_header, R.layout.layout_no_data_all});
        // Maps a view id to its slot for views found by id: slot 2 and slots 5 through 53. Slots
        // 0, 1, 3 and 4 are absent because the root, the tagged view in slot 1 and the two
        // includes are located another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDividerContactLessDelivery, 2);
        sViewsWithIds.put(R.id.linearCartRestaurantDetails, 5);
        sViewsWithIds.put(R.id.imageCartRestaurantDP, 6);
        sViewsWithIds.put(R.id.tvCartRestaurantName, 7);
        sViewsWithIds.put(R.id.tvCartRestaurantCuisines, 8);
        sViewsWithIds.put(R.id.nestedScrollViewCartSummary, 9);
        sViewsWithIds.put(R.id.recyclerViewCartItems, 10);
        sViewsWithIds.put(R.id.edSummaryNotes, 11);
        sViewsWithIds.put(R.id.tvSummaryViewOffer, 12);
        sViewsWithIds.put(R.id.edSummaryPromoCode, 13);
        sViewsWithIds.put(R.id.tvSummaryApply, 14);
        sViewsWithIds.put(R.id.tvSummaryRemove, 15);
        sViewsWithIds.put(R.id.imageSummaryRemoveCoupon, 16);
        sViewsWithIds.put(R.id.tvSummaryTimeTitle, 17);
        sViewsWithIds.put(R.id.tvSummaryChangeDeliveryTime, 18);
        sViewsWithIds.put(R.id.linearSummaryScheduleOrder, 19);
        sViewsWithIds.put(R.id.tvSummaryTimeShow, 20);
        sViewsWithIds.put(R.id.llSummaryContactLessDelivery, 21);
        sViewsWithIds.put(R.id.switchContactlessDelivery, 22);
        sViewsWithIds.put(R.id.tvSummaryDecriptionContactLessDelivery, 23);
        sViewsWithIds.put(R.id.tvCartItemSubTotal, 24);
        sViewsWithIds.put(R.id.linearCartTax, 25);
        sViewsWithIds.put(R.id.tvCartTaxTitle, 26);
        sViewsWithIds.put(R.id.tvCartTax, 27);
        sViewsWithIds.put(R.id.viewCartSummaryTax, 28);
        sViewsWithIds.put(R.id.tvCartDeliveryCharge, 29);
        sViewsWithIds.put(R.id.viewCartDiscount, 30);
        sViewsWithIds.put(R.id.lvCartSummaryDiscount, 31);
        sViewsWithIds.put(R.id.tvSummaryDiscountPrice, 32);
        sViewsWithIds.put(R.id.viewCartSummaryDiscount, 33);
        sViewsWithIds.put(R.id.tvCartPackagingCharge, 34);
        sViewsWithIds.put(R.id.viewCartPackagingCharge, 35);
        sViewsWithIds.put(R.id.imageCartValues, 36);
        sViewsWithIds.put(R.id.tvCartTotalAmount, 37);
        sViewsWithIds.put(R.id.viewCartDeliveryIssue, 38);
        sViewsWithIds.put(R.id.tvSummaryDelivryIssueMeesage, 39);
        sViewsWithIds.put(R.id.linearBottom, 40);
        sViewsWithIds.put(R.id.lvSummaryPickup, 41);
        sViewsWithIds.put(R.id.tvPickupAddress, 42);
        sViewsWithIds.put(R.id.tvPickupTime, 43);
        sViewsWithIds.put(R.id.lvSummaryDelivery, 44);
        sViewsWithIds.put(R.id.tvSummaryAddressTypeTitle, 45);
        sViewsWithIds.put(R.id.linearSummeryAddressInfo, 46);
        sViewsWithIds.put(R.id.imageSummeryAddressType, 47);
        sViewsWithIds.put(R.id.tvSummeryAddressType, 48);
        sViewsWithIds.put(R.id.tvSummeryAddNewAddress, 49);
        sViewsWithIds.put(R.id.tvSummeryAddress, 50);
        sViewsWithIds.put(R.id.linearViewBillDetails, 51);
        sViewsWithIds.put(R.id.tvCartSummaryAmount, 52);
        sViewsWithIds.put(R.id.tvCartCheckout, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The public entry point. mapBindings walks root once and returns the 54-element array, which
     * the private constructor consumes.
     */
    public ActivityCartSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityCartSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding. Arguments
        // follow the parent constructor's parameter order, so each cast index must pair with the
        // right parameter; for example, slot 11 goes to edSummaryNotes and slot 53 goes to
        // tvCartCheckout.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[28]
            );
        // Slot 1 is not in sViewsWithIds, so mapBindings found this view by its binding tag.
        // Setting the tag to null clears that marker once the view has been resolved.
        this.linearSummeryNoAddress.setTag(null);
        // The root ConstraintLayout sits in slot 0. Its lookup tag is cleared as well, before
        // setRootTag below puts this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later from that view.
        setRootTag(root);
        // Starts with a full rebind request. Since mDirtyFlags already begins as all ones,
        // bindings are pending either way.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only bit 2, the full-invalidation flag, remains
                // set. Bits 0 and 1 can be dropped because the included bindings are invalidated
                // directly below.
                mDirtyFlags = 0x4L;
        }
        layoutCartCommonHeader.invalidateAll();
        layoutNoData.invalidateAll();
        // Schedules executeBindings. The children were invalidated first, so the coming pass finds
        // them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock. The children are asked
            // afterwards, outside it, so a true from either included binding also makes the result
            // true.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCartCommonHeader.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed fields: 0 is the header binding and 1 is
        // the no-data binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCartCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCartCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutCartCommonHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the header change as bit 0. Returning true tells ViewDataBinding
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field ids other than 0 are ignored and report no change.
        return false;
    }
    private boolean onChangeLayoutNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutNoData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // The same handling for the no-data binding, using bit 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change that arrives during the pass sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each included layout in turn; this layout has no
        // expressions of its own to evaluate.
        executeBindingsOn(layoutCartCommonHeader);
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and ignores the value. Nothing is stored, and the result is true
        // in every case.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCartCommonHeader
        flag 1 (0x2L): layoutNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
