/*
 * Declares the typed handle for the restaurant info layout. It holds one public final field per
 * view with an id, plus the two included layouts as nested bindings. A subclass resolves the views
 * and passes them to the protected constructor in a fixed parameter order; the constructor stores
 * each one and registers both nested bindings as contained in this one. The static inflate methods
 * build the tree from R.layout.activity_restaurant_info, and the bind methods wrap a root that is
 * already inflated, all through ViewDataBinding with the default component or a given one.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

public abstract class ActivityRestaurantInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRestaurantInfoAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRestaurantInfoBusiness;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRestaurantInfoDeliveryTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRestaurantInfoTakeAwayTime;

  /**
   * This is a nested binding for the included no-data layout, not a plain view. Its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutNoDataAllBinding layoutNoData;

  /**
   * A nested binding for the included common header, likewise reached as a binding rather than a
   * view.
   */
  @NonNull
  public final CommonHeaderBinding layoutRestaurantInfoCommonHeader;

  @NonNull
  public final LinearLayout linearBusinessNumber;

  @NonNull
  public final LinearLayout lvMoreInfo;

  @NonNull
  public final LinearLayout lvReview;

  @NonNull
  public final RelativeLayout lvStoreInfoDeliveryTime;

  @NonNull
  public final RelativeLayout lvStoreInfoPickupTime;

  @NonNull
  public final LinearLayout lvStoreInfoTab;

  @NonNull
  public final NestedScrollView nestedScrollViewStoreInfo;

  @NonNull
  public final RecyclerView recyclerViewInfoDeliveryTime;

  @NonNull
  public final RecyclerView recyclerViewInfoTakeAwayTime;

  @NonNull
  public final RecyclerView recyclerViewReviewList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRestaurantInfoAddressTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRestaurantInfoBusinessTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRestaurantInfoDeliveryTimeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRestaurantInfoTakeAwayTimeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStoreInfoAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStoreInfoBusiness;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStoreInfoRate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStoreInfoRatingAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStoreInfoTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStoreInfoUser;

  @NonNull
  public final View viewMoreInfo;

  @NonNull
  public final View viewReview;

  /**
   * The parameters follow the alphabetical order of the field names. The subclass call must match
   * this order exactly, because two swapped arguments of the same type would still compile but
   * point fields at the wrong views.
   */
  protected ActivityRestaurantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageRestaurantInfoAddress,
      androidx.appcompat.widget.AppCompatImageView imageRestaurantInfoBusiness,
      androidx.appcompat.widget.AppCompatImageView imageRestaurantInfoDeliveryTime,
      androidx.appcompat.widget.AppCompatImageView imageRestaurantInfoTakeAwayTime,
      LayoutNoDataAllBinding layoutNoData, CommonHeaderBinding layoutRestaurantInfoCommonHeader,
      LinearLayout linearBusinessNumber, LinearLayout lvMoreInfo, LinearLayout lvReview,
      RelativeLayout lvStoreInfoDeliveryTime, RelativeLayout lvStoreInfoPickupTime,
      LinearLayout lvStoreInfoTab, NestedScrollView nestedScrollViewStoreInfo,
      RecyclerView recyclerViewInfoDeliveryTime, RecyclerView recyclerViewInfoTakeAwayTime,
      RecyclerView recyclerViewReviewList, androidx.appcompat.widget.AppCompatTextView tvRestaurantInfoAddressTitle,
      androidx.appcompat.widget.AppCompatTextView tvRestaurantInfoBusinessTitle,
      androidx.appcompat.widget.AppCompatTextView tvRestaurantInfoDeliveryTimeTitle,
      androidx.appcompat.widget.AppCompatTextView tvRestaurantInfoTakeAwayTimeTitle,
      androidx.appcompat.widget.AppCompatTextView tvStoreInfoAddress,
      androidx.appcompat.widget.AppCompatTextView tvStoreInfoBusiness,
      androidx.appcompat.widget.AppCompatTextView tvStoreInfoRate,
      androidx.appcompat.widget.AppCompatTextView tvStoreInfoRatingAll,
      androidx.appcompat.widget.AppCompatTextView tvStoreInfoTime,
      androidx.appcompat.widget.AppCompatTextView tvStoreInfoUser, View viewMoreInfo,
      View viewReview) {
    // _localFieldCount sizes the parent's table of observed fields, so it must cover every local
    // field id the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRestaurantInfoAddress = imageRestaurantInfoAddress;
    this.imageRestaurantInfoBusiness = imageRestaurantInfoBusiness;
    this.imageRestaurantInfoDeliveryTime = imageRestaurantInfoDeliveryTime;
    this.imageRestaurantInfoTakeAwayTime = imageRestaurantInfoTakeAwayTime;
    this.layoutNoData = layoutNoData;
    // Links the nested binding to this one so that its rebinds and lifecycle are driven from this
    // parent.
    setContainedBinding(this.layoutNoData);
    this.layoutRestaurantInfoCommonHeader = layoutRestaurantInfoCommonHeader;
    // The header is registered the same way as the no-data layout.
    setContainedBinding(this.layoutRestaurantInfoCommonHeader);
    this.linearBusinessNumber = linearBusinessNumber;
    this.lvMoreInfo = lvMoreInfo;
    this.lvReview = lvReview;
    this.lvStoreInfoDeliveryTime = lvStoreInfoDeliveryTime;
    this.lvStoreInfoPickupTime = lvStoreInfoPickupTime;
    this.lvStoreInfoTab = lvStoreInfoTab;
    this.nestedScrollViewStoreInfo = nestedScrollViewStoreInfo;
    this.recyclerViewInfoDeliveryTime = recyclerViewInfoDeliveryTime;
    this.recyclerViewInfoTakeAwayTime = recyclerViewInfoTakeAwayTime;
    this.recyclerViewReviewList = recyclerViewReviewList;
    this.tvRestaurantInfoAddressTitle = tvRestaurantInfoAddressTitle;
    this.tvRestaurantInfoBusinessTitle = tvRestaurantInfoBusinessTitle;
    this.tvRestaurantInfoDeliveryTimeTitle = tvRestaurantInfoDeliveryTimeTitle;
    this.tvRestaurantInfoTakeAwayTimeTitle = tvRestaurantInfoTakeAwayTimeTitle;
    this.tvStoreInfoAddress = tvStoreInfoAddress;
    this.tvStoreInfoBusiness = tvStoreInfoBusiness;
    this.tvStoreInfoRate = tvStoreInfoRate;
    this.tvStoreInfoRatingAll = tvStoreInfoRatingAll;
    this.tvStoreInfoTime = tvStoreInfoTime;
    this.tvStoreInfoUser = tvStoreInfoUser;
    this.viewMoreInfo = viewMoreInfo;
    this.viewReview = viewReview;
  }

  @NonNull
  public static ActivityRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot set to true the new tree is added to
    // root; with it false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component. The fixed layout id means this method inflates
    // activity_restaurant_info and nothing else.
    return ViewDataBinding.<ActivityRestaurantInfoBinding>inflateInternal(inflater, R.layout.activity_restaurant_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root is detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, together with the given component.
    return ViewDataBinding.<ActivityRestaurantInfoBinding>inflateInternal(inflater, R.layout.activity_restaurant_info, null, false, component);
  }

  @NonNull
  public static ActivityRestaurantInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that this layout id yields an ActivityRestaurantInfoBinding.
    return (ActivityRestaurantInfoBinding)bind(component, view, R.layout.activity_restaurant_info);
  }
}
