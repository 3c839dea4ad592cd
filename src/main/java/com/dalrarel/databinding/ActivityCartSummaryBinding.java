/*
 * Holds typed, final references to the views of the cart summary layout and provides the static
 * entry points that create them. The inflate overloads inflate R.layout.activity_cart_summary, and
 * the bind overloads wrap a view that is already inflated. Both paths end in ViewDataBinding,
 * which builds the concrete subclass; that subclass's constructor fills every field in one pass.
 * Two fields are bindings of included layouts rather than views, and the constructor registers
 * them so their rebinding goes through this binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the actual work.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Abstract, so only a subclass such as ActivityCartSummaryBindingImpl can supply the looked-up
 * views to the protected constructor. Every field is final and is assigned exactly once there.
 */
public abstract class ActivityCartSummaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSummaryNotes;

  @NonNull
  public final AppCompatEditText edSummaryPromoCode;

  @NonNull
  public final AppCompatImageView imageCartRestaurantDP;

  @NonNull
  public final AppCompatImageView imageCartValues;

  @NonNull
  public final AppCompatImageView imageSummaryRemoveCoupon;

  @NonNull
  public final AppCompatImageView imageSummeryAddressType;

  /**
   * A binding object for an included layout, not a View. The subclass takes it from the same
   * mapped array as the plain views.
   */
  @NonNull
  public final CommonHeaderBinding layoutCartCommonHeader;

  @NonNull
  public final View layoutDividerContactLessDelivery;

  /**
   * The second included-layout binding. Like the header, it is a ViewDataBinding that is
   * invalidated and rebound together with this one.
   */
  @NonNull
  public final LayoutNoDataAllBinding layoutNoData;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearCartRestaurantDetails;

  @NonNull
  public final LinearLayout linearCartTax;

  @NonNull
  public final LinearLayout linearSummaryScheduleOrder;

  @NonNull
  public final LinearLayout linearSummeryAddressInfo;

  @NonNull
  public final LinearLayout linearSummeryNoAddress;

  @NonNull
  public final LinearLayout linearViewBillDetails;

  @NonNull
  public final LinearLayout llSummaryContactLessDelivery;

  @NonNull
  public final LinearLayout lvCartSummaryDiscount;

  @NonNull
  public final LinearLayout lvSummaryDelivery;

  @NonNull
  public final LinearLayout lvSummaryPickup;

  @NonNull
  public final NestedScrollView nestedScrollViewCartSummary;

  @NonNull
  public final RecyclerView recyclerViewCartItems;

  @NonNull
  public final AppCompatCheckBox switchContactlessDelivery;

  /**
   * Typed as LinearLayout despite its prefix, so it has no setText of its own and any text must be
   * set on a child view.
   */
  @NonNull
  public final LinearLayout tvCartCheckout;

  @NonNull
  public final AppCompatTextView tvCartDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvCartItemSubTotal;

  @NonNull
  public final AppCompatTextView tvCartPackagingCharge;

  @NonNull
  public final AppCompatTextView tvCartRestaurantCuisines;

  @NonNull
  public final AppCompatTextView tvCartRestaurantName;

  @NonNull
  public final AppCompatTextView tvCartSummaryAmount;

  @NonNull
  public final AppCompatTextView tvCartTax;

  @NonNull
  public final AppCompatTextView tvCartTaxTitle;

  @NonNull
  public final AppCompatTextView tvCartTotalAmount;

  @NonNull
  public final AppCompatTextView tvPickupAddress;

  @NonNull
  public final AppCompatTextView tvPickupTime;

  @NonNull
  public final AppCompatTextView tvSummaryAddressTypeTitle;

  @NonNull
  public final AppCompatTextView tvSummaryApply;

  @NonNull
  public final AppCompatTextView tvSummaryChangeDeliveryTime;

  @NonNull
  public final AppCompatTextView tvSummaryDecriptionContactLessDelivery;

  @NonNull
  public final AppCompatTextView tvSummaryDelivryIssueMeesage;

  @NonNull
  public final AppCompatTextView tvSummaryDiscountPrice;

  @NonNull
  public final AppCompatTextView tvSummaryRemove;

  @NonNull
  public final AppCompatTextView tvSummaryTimeShow;

  @NonNull
  public final AppCompatTextView tvSummaryTimeTitle;

  @NonNull
  public final AppCompatTextView tvSummaryViewOffer;

  @NonNull
  public final AppCompatTextView tvSummeryAddNewAddress;

  @NonNull
  public final AppCompatTextView tvSummeryAddress;

  @NonNull
  public final AppCompatTextView tvSummeryAddressType;

  @NonNull
  public final View viewCartDeliveryIssue;

  @NonNull
  public final View viewCartDiscount;

  @NonNull
  public final View viewCartPackagingCharge;

  @NonNull
  public final View viewCartSummaryDiscount;

  @NonNull
  public final View viewCartSummaryTax;

  /**
   * Views arrive in a fixed parameter order that must match the argument order of the subclass
   * call. Swapping two parameters of the same type would still compile but would assign the wrong
   * view to a field.
   */
  protected ActivityCartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSummaryNotes, AppCompatEditText edSummaryPromoCode,
      AppCompatImageView imageCartRestaurantDP, AppCompatImageView imageCartValues,
      AppCompatImageView imageSummaryRemoveCoupon, AppCompatImageView imageSummeryAddressType,
      CommonHeaderBinding layoutCartCommonHeader, View layoutDividerContactLessDelivery,
      LayoutNoDataAllBinding layoutNoData, LinearLayout linearBottom,
      LinearLayout linearCartRestaurantDetails, LinearLayout linearCartTax,
      LinearLayout linearSummaryScheduleOrder, LinearLayout linearSummeryAddressInfo,
      LinearLayout linearSummeryNoAddress, LinearLayout linearViewBillDetails,
      LinearLayout llSummaryContactLessDelivery, LinearLayout lvCartSummaryDiscount,
      LinearLayout lvSummaryDelivery, LinearLayout lvSummaryPickup,
      NestedScrollView nestedScrollViewCartSummary, RecyclerView recyclerViewCartItems,
      AppCompatCheckBox switchContactlessDelivery, LinearLayout tvCartCheckout,
      AppCompatTextView tvCartDeliveryCharge, AppCompatTextView tvCartItemSubTotal,
      AppCompatTextView tvCartPackagingCharge, AppCompatTextView tvCartRestaurantCuisines,
      AppCompatTextView tvCartRestaurantName, AppCompatTextView tvCartSummaryAmount,
      AppCompatTextView tvCartTax, AppCompatTextView tvCartTaxTitle,
      AppCompatTextView tvCartTotalAmount, AppCompatTextView tvPickupAddress,
      AppCompatTextView tvPickupTime, AppCompatTextView tvSummaryAddressTypeTitle,
      AppCompatTextView tvSummaryApply, AppCompatTextView tvSummaryChangeDeliveryTime,
      AppCompatTextView tvSummaryDecriptionContactLessDelivery,
      AppCompatTextView tvSummaryDelivryIssueMeesage, AppCompatTextView tvSummaryDiscountPrice,
      AppCompatTextView tvSummaryRemove, AppCompatTextView tvSummaryTimeShow,
      AppCompatTextView tvSummaryTimeTitle, AppCompatTextView tvSummaryViewOffer,
      AppCompatTextView tvSummeryAddNewAddress, AppCompatTextView tvSummeryAddress,
      AppCompatTextView tvSummeryAddressType, View viewCartDeliveryIssue, View viewCartDiscount,
      View viewCartPackagingCharge, View viewCartSummaryDiscount, View viewCartSummaryTax) {
    // _localFieldCount sizes the table of observed local fields. The subclass passes 2, one for
    // each included binding, which matches onFieldChange ids 0 and 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.edSummaryNotes = edSummaryNotes;
    this.edSummaryPromoCode = edSummaryPromoCode;
    this.imageCartRestaurantDP = imageCartRestaurantDP;
    this.imageCartValues = imageCartValues;
    this.imageSummaryRemoveCoupon = imageSummaryRemoveCoupon;
    this.imageSummeryAddressType = imageSummeryAddressType;
    this.layoutCartCommonHeader = layoutCartCommonHeader;
    // Must come after the assignment because it uses the stored reference. It marks the header
    // binding as contained by this one, so any rebind the header requests is forwarded to this
    // binding instead of being scheduled separately.
    setContainedBinding(this.layoutCartCommonHeader);
    this.layoutDividerContactLessDelivery = layoutDividerContactLessDelivery;
    this.layoutNoData = layoutNoData;
    // The same registration for the no-data layout. Without it, that included binding would
    // schedule its own rebinds apart from this one.
    setContainedBinding(this.layoutNoData);
    this.linearBottom = linearBottom;
    this.linearCartRestaurantDetails = linearCartRestaurantDetails;
    this.linearCartTax = linearCartTax;
    this.linearSummaryScheduleOrder = linearSummaryScheduleOrder;
    this.linearSummeryAddressInfo = linearSummeryAddressInfo;
    this.linearSummeryNoAddress = linearSummeryNoAddress;
    this.linearViewBillDetails = linearViewBillDetails;
    this.llSummaryContactLessDelivery = llSummaryContactLessDelivery;
    this.lvCartSummaryDiscount = lvCartSummaryDiscount;
    this.lvSummaryDelivery = lvSummaryDelivery;
    this.lvSummaryPickup = lvSummaryPickup;
    this.nestedScrollViewCartSummary = nestedScrollViewCartSummary;
    this.recyclerViewCartItems = recyclerViewCartItems;
    this.switchContactlessDelivery = switchContactlessDelivery;
    this.tvCartCheckout = tvCartCheckout;
    this.tvCartDeliveryCharge = tvCartDeliveryCharge;
    this.tvCartItemSubTotal = tvCartItemSubTotal;
    this.tvCartPackagingCharge = tvCartPackagingCharge;
    this.tvCartRestaurantCuisines = tvCartRestaurantCuisines;
    this.tvCartRestaurantName = tvCartRestaurantName;
    this.tvCartSummaryAmount = tvCartSummaryAmount;
    this.tvCartTax = tvCartTax;
    this.tvCartTaxTitle = tvCartTaxTitle;
    this.tvCartTotalAmount = tvCartTotalAmount;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupTime = tvPickupTime;
    this.tvSummaryAddressTypeTitle = tvSummaryAddressTypeTitle;
    this.tvSummaryApply = tvSummaryApply;
    this.tvSummaryChangeDeliveryTime = tvSummaryChangeDeliveryTime;
    this.tvSummaryDecriptionContactLessDelivery = tvSummaryDecriptionContactLessDelivery;
    this.tvSummaryDelivryIssueMeesage = tvSummaryDelivryIssueMeesage;
    this.tvSummaryDiscountPrice = tvSummaryDiscountPrice;
    this.tvSummaryRemove = tvSummaryRemove;
    this.tvSummaryTimeShow = tvSummaryTimeShow;
    this.tvSummaryTimeTitle = tvSummaryTimeTitle;
    this.tvSummaryViewOffer = tvSummaryViewOffer;
    this.tvSummeryAddNewAddress = tvSummeryAddNewAddress;
    this.tvSummeryAddress = tvSummeryAddress;
    this.tvSummeryAddressType = tvSummeryAddressType;
    this.viewCartDeliveryIssue = viewCartDeliveryIssue;
    this.viewCartDiscount = viewCartDiscount;
    this.viewCartPackagingCharge = viewCartPackagingCharge;
    this.viewCartSummaryDiscount = viewCartSummaryDiscount;
    this.viewCartSummaryTax = viewCartSummaryTax;
  }

  /**
   * Fills in the default binding component and forwards to the deprecated four-argument overload.
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters for the returned view.
   */
  @NonNull
  public static ActivityCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id, builds the binding registered for it, and
    // returns that binding cast to this type.
    return ViewDataBinding.<ActivityCartSummaryBinding>inflateInternal(inflater, R.layout.activity_cart_summary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by forwarding through the component overload, which passes null and
   * false. The caller must therefore attach the returned root itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the views default layout parameters and leaves
    // them detached.
    return ViewDataBinding.<ActivityCartSummaryBinding>inflateInternal(inflater, R.layout.activity_cart_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cart_summary instead of inflating a new tree.
   */
  public static ActivityCartSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns the binding for this layout id. The
    // cast assumes the view came from activity_cart_summary.
    return (ActivityCartSummaryBinding)bind(component, view, R.layout.activity_cart_summary);
  }
}
