/*
 * Holds typed references to the views of the payment screen, including the binding of its included
 * common header, and obtains them either by inflating activity_payment or by binding a view
 * already inflated from it. The protected constructor stores every view once and registers the
 * header binding as contained in this one. The overloads without a component argument forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(), and those hand the work to
 * ViewDataBinding, which returns the layout's generated implementation.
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

import com.dalrarel.R;

/**
 * Binding for activity_payment: the amount, the wallet row and the three payment method rows
 * (cash, card at delivery, online), each with its icon and tick, and the place-order button.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewCOD;

  @NonNull
  public final LinearLayout cardViewCODByCard;

  @NonNull
  public final LinearLayout cardViewOnline;

  @NonNull
  public final AppCompatImageView imagePaymentCOD;

  @NonNull
  public final AppCompatImageView imagePaymentCODByCard;

  @NonNull
  public final AppCompatImageView imagePaymentOnline;

  @NonNull
  public final AppCompatImageView imagePaymentWallet;

  /**
   * Unlike the other fields, this one is a whole binding for the included layout, not a single
   * view; its views are reached through it.
   */
  @NonNull
  public final CommonHeaderBinding layoutPaymentCommonHeader;

  @NonNull
  public final LinearLayout linearWallet;

  @NonNull
  public final AppCompatImageView preImagePaymentCOD;

  @NonNull
  public final AppCompatImageView preImagePaymentCODByCard;

  @NonNull
  public final AppCompatImageView preImagePaymentOnline;

  @NonNull
  public final AppCompatTextView tvPaymentCOD;

  @NonNull
  public final AppCompatTextView tvPaymentCODByCard;

  @NonNull
  public final AppCompatTextView tvPaymentPlaceOrder;

  @NonNull
  public final AppCompatTextView tvPaymentShowAmount;

  @NonNull
  public final AppCompatTextView tvWalletBalance;

  /**
   * _localFieldCount is the number of observables the subclass watches; the payment implementation
   * passes 1, for the header. Arguments follow the fields' order rather than the layout's slot
   * order, so the implementation has to supply each view from its own slot.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardViewCOD, LinearLayout cardViewCODByCard, LinearLayout cardViewOnline,
      AppCompatImageView imagePaymentCOD, AppCompatImageView imagePaymentCODByCard,
      AppCompatImageView imagePaymentOnline, AppCompatImageView imagePaymentWallet,
      CommonHeaderBinding layoutPaymentCommonHeader, LinearLayout linearWallet,
      AppCompatImageView preImagePaymentCOD, AppCompatImageView preImagePaymentCODByCard,
      AppCompatImageView preImagePaymentOnline, AppCompatTextView tvPaymentCOD,
      AppCompatTextView tvPaymentCODByCard, AppCompatTextView tvPaymentPlaceOrder,
      AppCompatTextView tvPaymentShowAmount, AppCompatTextView tvWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCOD = cardViewCOD;
    this.cardViewCODByCard = cardViewCODByCard;
    this.cardViewOnline = cardViewOnline;
    this.imagePaymentCOD = imagePaymentCOD;
    this.imagePaymentCODByCard = imagePaymentCODByCard;
    this.imagePaymentOnline = imagePaymentOnline;
    this.imagePaymentWallet = imagePaymentWallet;
    // The header must be stored before setContainedBinding is called, because the registration
    // reads this field.
    this.layoutPaymentCommonHeader = layoutPaymentCommonHeader;
    // Registered as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutPaymentCommonHeader);
    this.linearWallet = linearWallet;
    this.preImagePaymentCOD = preImagePaymentCOD;
    this.preImagePaymentCODByCard = preImagePaymentCODByCard;
    this.preImagePaymentOnline = preImagePaymentOnline;
    this.tvPaymentCOD = tvPaymentCOD;
    this.tvPaymentCODByCard = tvPaymentCODByCard;
    this.tvPaymentPlaceOrder = tvPaymentPlaceOrder;
    this.tvPaymentShowAmount = tvPaymentShowAmount;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Passes root so the layout's root parameters are built for that parent; the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_payment and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which passes a null root and false for attach, so the view
   * gets no parent and its root layout parameters are not resolved against one.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  /**
   * Wraps a view that already exists, for example one set with setContentView, using the default
   * component.
   */
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
