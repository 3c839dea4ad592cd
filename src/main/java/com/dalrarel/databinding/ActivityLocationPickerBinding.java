/*
 * Declares typed references to the location search screen's views, with no nested bindings, plus
 * static factories to inflate the layout or bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default one and defer to the deprecated versions, and
 * each inflate path ends in inflateInternal with this layout's id.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_location_picker: the place search entry with its clear icon, progress and
 * cancel action, the results list and the no-result text.
 */
public abstract class ActivityLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edSearchLocation;

  @NonNull
  public final AppCompatImageView imgSearchLocationCancel;

  @NonNull
  public final ProgressBar progressSearchLocation;

  @NonNull
  public final RecyclerView recyclerViewSearchLocation;

  @NonNull
  public final AppCompatTextView tvSearchLocationCancel;

  @NonNull
  public final AppCompatTextView tvSearchRestaurantItemsNoData;

  /**
   * Only views are passed in, with no include, so the constructor registers no contained binding;
   * every field is final and set here once.
   */
  protected ActivityLocationPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edSearchLocation,
      AppCompatImageView imgSearchLocationCancel, ProgressBar progressSearchLocation,
      RecyclerView recyclerViewSearchLocation, AppCompatTextView tvSearchLocationCancel,
      AppCompatTextView tvSearchRestaurantItemsNoData) {
    // _localFieldCount goes to the base class, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearchLocation = edSearchLocation;
    this.imgSearchLocationCancel = imgSearchLocationCancel;
    this.progressSearchLocation = progressSearchLocation;
    this.recyclerViewSearchLocation = recyclerViewSearchLocation;
    this.tvSearchLocationCancel = tvSearchLocationCancel;
    this.tvSearchRestaurantItemsNoData = tvSearchRestaurantItemsNoData;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_location_picker and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached inflate, since this overload takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, null, false, component);
  }

  /**
   * Finds or creates the binding for a view inflated elsewhere rather than inflating a new tree.
   */
  public static ActivityLocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_location_picker.
    return (ActivityLocationPickerBinding)bind(component, view, R.layout.activity_location_picker);
  }
}
