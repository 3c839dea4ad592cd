/*
 * Declares the typed handles for the summary layout and the static ways to get them. There is one
 * header include and 25 views: two edit fields, three images, six LinearLayout containers and
 * fourteen text views. The protected constructor takes all of them from a subclass, stores each in
 * a final field and registers the header as a contained binding. Every inflate overload ends in
 * inflateInternal with activity_summary, and DataBindingUtil's default component is filled in when
 * none is given. bind wraps a view already built from that layout. Nothing here sets text,
 * visibility or listeners.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for activity_summary: store, address, pickup, time, coupon and notes views and the
 * place-order view.
 */
public abstract class ActivitySummaryBinding extends ViewDataBinding {
  /**
   * The notes field is typed as a plain EditText, unlike the AppCompatEditText promo field below;
   * the subclass casts each slot to exactly these types.
   */
  @NonNull
  public final EditText edSummaryNotes;

  @NonNull
  public final AppCompatEditText edSummaryPromoCode;

  @NonNull
  public final AppCompatImageView imageSummaryRemoveCoupon;

  @NonNull
  public final AppCompatImageView imageSummaryRestaurantDP;

  @NonNull
  public final AppCompatImageView imageSummeryAddressType;

  /**
   * This is the only include, and its inner views are reached through this binding object, not as
   * direct fields here.
   */
  @NonNull
  public final CommonHeaderBinding layoutSummaryCommonHeader;

  /**
   * The containers come next; the code here only stores them and never changes their visibility.
   */
  @NonNull
  public final LinearLayout linearPromoCodeApply;

  @NonNull
  public final LinearLayout linearSummaryScheduleOrder;

  @NonNull
  public final LinearLayout linearSummeryAddressInfo;

  @NonNull
  public final LinearLayout linearSummeryNoAddress;

  @NonNull
  public final LinearLayout lvSummaryDelivery;

  @NonNull
  public final LinearLayout lvSummaryPickup;

  /**
   * From here on, each handle is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvPickupAddress;

  @NonNull
  public final AppCompatTextView tvPickupTime;

  @NonNull
  public final AppCompatTextView tvSummaryAddressTypeTitle;

  @NonNull
  public final AppCompatTextView tvSummaryApply;

  @NonNull
  public final AppCompatTextView tvSummaryDiscountPrice;

  @NonNull
  public final AppCompatTextView tvSummaryPlaceOrder;

  @NonNull
  public final AppCompatTextView tvSummaryRestaurantCuisines;

  @NonNull
  public final AppCompatTextView tvSummaryRestaurantName;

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

  /**
   * The 26 handles after the count arrive sorted by field name. The subclass must pass them in
   * this order, because many share a type, and a swap between two of them would still compile.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSummaryNotes, AppCompatEditText edSummaryPromoCode,
      AppCompatImageView imageSummaryRemoveCoupon, AppCompatImageView imageSummaryRestaurantDP,
      AppCompatImageView imageSummeryAddressType, CommonHeaderBinding layoutSummaryCommonHeader,
      LinearLayout linearPromoCodeApply, LinearLayout linearSummaryScheduleOrder,
      LinearLayout linearSummeryAddressInfo, LinearLayout linearSummeryNoAddress,
      LinearLayout lvSummaryDelivery, LinearLayout lvSummaryPickup,
      AppCompatTextView tvPickupAddress, AppCompatTextView tvPickupTime,
      AppCompatTextView tvSummaryAddressTypeTitle, AppCompatTextView tvSummaryApply,
      AppCompatTextView tvSummaryDiscountPrice, AppCompatTextView tvSummaryPlaceOrder,
      AppCompatTextView tvSummaryRestaurantCuisines, AppCompatTextView tvSummaryRestaurantName,
      AppCompatTextView tvSummaryTimeShow, AppCompatTextView tvSummaryTimeTitle,
      AppCompatTextView tvSummaryViewOffer, AppCompatTextView tvSummeryAddNewAddress,
      AppCompatTextView tvSummeryAddress, AppCompatTextView tvSummeryAddressType) {
    // _localFieldCount goes to the parent unchanged; ActivitySummaryBindingImpl passes 1, for the
    // header.
    super(_bindingComponent, _root, _localFieldCount);
    this.edSummaryNotes = edSummaryNotes;
    this.edSummaryPromoCode = edSummaryPromoCode;
    this.imageSummaryRemoveCoupon = imageSummaryRemoveCoupon;
    this.imageSummaryRestaurantDP = imageSummaryRestaurantDP;
    this.imageSummeryAddressType = imageSummeryAddressType;
    this.layoutSummaryCommonHeader = layoutSummaryCommonHeader;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutSummaryCommonHeader);
    // The remaining fields are plain stores with no further registration.
    this.linearPromoCodeApply = linearPromoCodeApply;
    this.linearSummaryScheduleOrder = linearSummaryScheduleOrder;
    this.linearSummeryAddressInfo = linearSummeryAddressInfo;
    this.linearSummeryNoAddress = linearSummeryNoAddress;
    this.lvSummaryDelivery = lvSummaryDelivery;
    this.lvSummaryPickup = lvSummaryPickup;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupTime = tvPickupTime;
    this.tvSummaryAddressTypeTitle = tvSummaryAddressTypeTitle;
    this.tvSummaryApply = tvSummaryApply;
    this.tvSummaryDiscountPrice = tvSummaryDiscountPrice;
    this.tvSummaryPlaceOrder = tvSummaryPlaceOrder;
    this.tvSummaryRestaurantCuisines = tvSummaryRestaurantCuisines;
    this.tvSummaryRestaurantName = tvSummaryRestaurantName;
    this.tvSummaryTimeShow = tvSummaryTimeShow;
    this.tvSummaryTimeTitle = tvSummaryTimeTitle;
    this.tvSummaryViewOffer = tvSummaryViewOffer;
    this.tvSummeryAddNewAddress = tvSummeryAddNewAddress;
    this.tvSummeryAddress = tvSummeryAddress;
    this.tvSummeryAddressType = tvSummeryAddressType;
  }

  /**
   * Parent and attach flag pass through unchanged. With attachToRoot false, a non-null root only
   * supplies layout parameters. The default component may be null.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_summary and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the returned root has no parent layout parameters until it is
   * added to a view group.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_summary.
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
