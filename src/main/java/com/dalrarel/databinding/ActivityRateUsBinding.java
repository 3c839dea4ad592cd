/*
 * Holds typed references to the views of the rating screen, including the binding of its included
 * common header, and obtains them either by inflating activity_rate_us or by binding a view
 * already inflated from it. The protected constructor stores every reference once and registers
 * the header binding as contained in this one. The overloads without a component argument forward
 * to the deprecated ones with DataBindingUtil.getDefaultComponent(), and those hand the work to
 * ViewDataBinding, which returns the layout's generated implementation.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for activity_rate_us: the header include, the store and driver ratings and the submit
 * view.
 */
public abstract class ActivityRateUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edRateUsReviewDriver;

  @NonNull
  public final AppCompatEditText edRateUsReviewStore;

  @NonNull
  public final LinearLayout layoutDriverRate;

  /**
   * A whole binding for the included layout rather than a single view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final CommonHeaderBinding layoutRateUsHeader;

  @NonNull
  public final RatingBar ratingDriver;

  @NonNull
  public final RatingBar ratingStore;

  @NonNull
  public final AppCompatTextView tvRateUsDriverStatus;

  @NonNull
  public final AppCompatTextView tvRateUsDriverTitle;

  @NonNull
  public final AppCompatTextView tvRateUsStoreStatus;

  @NonNull
  public final AppCompatTextView tvRateUsStoreTitle;

  @NonNull
  public final AppCompatTextView tvRateUsSubmit;

  /**
   * _localFieldCount is the number of observables the subclass watches; a subclass that observes
   * the header counts it here. The views arrive in the fields' order, which need not match their
   * slots in the layout.
   */
  protected ActivityRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edRateUsReviewDriver, AppCompatEditText edRateUsReviewStore,
      LinearLayout layoutDriverRate, CommonHeaderBinding layoutRateUsHeader, RatingBar ratingDriver,
      RatingBar ratingStore, AppCompatTextView tvRateUsDriverStatus,
      AppCompatTextView tvRateUsDriverTitle, AppCompatTextView tvRateUsStoreStatus,
      AppCompatTextView tvRateUsStoreTitle, AppCompatTextView tvRateUsSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRateUsReviewDriver = edRateUsReviewDriver;
    this.edRateUsReviewStore = edRateUsReviewStore;
    this.layoutDriverRate = layoutDriverRate;
    // The header must be stored before setContainedBinding is called, because the registration
    // reads this field.
    this.layoutRateUsHeader = layoutRateUsHeader;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutRateUsHeader);
    this.ratingDriver = ratingDriver;
    this.ratingStore = ratingStore;
    this.tvRateUsDriverStatus = tvRateUsDriverStatus;
    this.tvRateUsDriverTitle = tvRateUsDriverTitle;
    this.tvRateUsStoreStatus = tvRateUsStoreStatus;
    this.tvRateUsStoreTitle = tvRateUsStoreTitle;
    this.tvRateUsSubmit = tvRateUsSubmit;
  }

  /**
   * Passes root so the layout's root parameters are built for that parent; the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rate_us and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityRateUsBinding>inflateInternal(inflater, R.layout.activity_rate_us, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which passes a null root and false for attach, so the view
   * gets no parent and its root layout parameters are not resolved against one.
   */
  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRateUsBinding>inflateInternal(inflater, R.layout.activity_rate_us, null, false, component);
  }

  /**
   * Wraps a view that already exists, for example one set with setContentView, using the default
   * component.
   */
  public static ActivityRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_rate_us.
    return (ActivityRateUsBinding)bind(component, view, R.layout.activity_rate_us);
  }
}
