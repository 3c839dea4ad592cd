/*
 * Declares the cart screen's binding, with one final field per view or included layout that the
 * cart layout exposes. The constructor fills each field once, and no field is reassigned
 * afterwards. Screen code reaches the items list, the store lines, the total section and the
 * checkout view through these fields, while the header and no-data includes arrive as nested
 * bindings. The static inflate and bind overloads return an instance for activity_cart, using the
 * default binding component unless one is given.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for activity_cart: the cart items list, the store row, the expandable price breakdown
 * and the checkout button, with the header and no-data includes.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * Outside view type (expandable layout library); needs its stand-in in stubs/.
   */
  @NonNull
  public final ExpandableLayout expandCartItemsTotal;

  @NonNull
  public final AppCompatImageView imageCartRestaurantDP;

  @NonNull
  public final AppCompatImageView imageCartValues;

  /**
   * A nested binding, not a view; the header's own views are reached through it.
   */
  @NonNull
  public final CommonHeaderBinding layoutCartCommonHeader;

  @NonNull
  public final LayoutNoDataAllBinding layoutNoData;

  @NonNull
  public final LinearLayout linearCartItemsTotal;

  @NonNull
  public final LinearLayout linearCartTax;

  @NonNull
  public final RecyclerView recyclerViewCartItems;

  @NonNull
  public final AppCompatTextView tvCartCheckout;

  @NonNull
  public final AppCompatTextView tvCartDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvCartItemSubTotal;

  @NonNull
  public final AppCompatTextView tvCartRestaurantCuisines;

  @NonNull
  public final AppCompatTextView tvCartRestaurantName;

  @NonNull
  public final AppCompatTextView tvCartTax;

  @NonNull
  public final AppCompatTextView tvCartTaxTitle;

  @NonNull
  public final AppCompatTextView tvCartTotalAmount;

  /**
   * Declared as a plain View, so the implementation casts this slot to View rather than to a text
   * view.
   */
  @NonNull
  public final View viewCartTax;

  /**
   * Parameters come in field-name order, not layout order, so a caller must match each argument's
   * position to the field it fills.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout expandCartItemsTotal, AppCompatImageView imageCartRestaurantDP,
      AppCompatImageView imageCartValues, CommonHeaderBinding layoutCartCommonHeader,
      LayoutNoDataAllBinding layoutNoData, LinearLayout linearCartItemsTotal,
      LinearLayout linearCartTax, RecyclerView recyclerViewCartItems,
      AppCompatTextView tvCartCheckout, AppCompatTextView tvCartDeliveryCharge,
      AppCompatTextView tvCartItemSubTotal, AppCompatTextView tvCartRestaurantCuisines,
      AppCompatTextView tvCartRestaurantName, AppCompatTextView tvCartTax,
      AppCompatTextView tvCartTaxTitle, AppCompatTextView tvCartTotalAmount, View viewCartTax) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. The cart
    // implementation passes 2, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCartItemsTotal = expandCartItemsTotal;
    this.imageCartRestaurantDP = imageCartRestaurantDP;
    this.imageCartValues = imageCartValues;
    this.layoutCartCommonHeader = layoutCartCommonHeader;
    // Registered as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutCartCommonHeader);
    this.layoutNoData = layoutNoData;
    // The no-data include is registered the same way, so both nested bindings rebind with this
    // one.
    setContainedBinding(this.layoutNoData);
    this.linearCartItemsTotal = linearCartItemsTotal;
    this.linearCartTax = linearCartTax;
    this.recyclerViewCartItems = recyclerViewCartItems;
    this.tvCartCheckout = tvCartCheckout;
    this.tvCartDeliveryCharge = tvCartDeliveryCharge;
    this.tvCartItemSubTotal = tvCartItemSubTotal;
    this.tvCartRestaurantCuisines = tvCartRestaurantCuisines;
    this.tvCartRestaurantName = tvCartRestaurantName;
    this.tvCartTax = tvCartTax;
    this.tvCartTaxTitle = tvCartTaxTitle;
    this.tvCartTotalAmount = tvCartTotalAmount;
    this.viewCartTax = viewCartTax;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overload: fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cart and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_cart.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
