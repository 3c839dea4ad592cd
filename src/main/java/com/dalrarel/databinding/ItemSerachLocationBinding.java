/*
 * Abstract binding type for R.layout.item_serach_location that exposes its ConstraintLayout row
 * and two text views as public final fields. The subclass constructor hands in the views that
 * mapBindings has already found. The static inflate and bind factories go through ViewDataBinding
 * with this layout id. The layout declares no variables, so nothing in the binding writes to the
 * text views.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_serach_location, one place prediction: name and address in a clickable row.
 */
public abstract class ItemSerachLocationBinding extends ViewDataBinding {
  /**
   * The row's root view, from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout constraintLocation;

  /**
   * Filled from slot 2 by the implementation.
   */
  @NonNull
  public final AppCompatTextView tvLocationAddress;

  /**
   * Filled from slot 1 by the implementation.
   */
  @NonNull
  public final AppCompatTextView tvLocationName;

  /**
   * The address comes before the name here, and the implementation matches this order with
   * bindings[2] and then bindings[1].
   */
  protected ItemSerachLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLocation, AppCompatTextView tvLocationAddress, AppCompatTextView
      tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLocation = constraintLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static ItemSerachLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSerachLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id also decides which implementation the mapper builds.
    return ViewDataBinding.<ItemSerachLocationBinding>inflateInternal(inflater, R.layout.item_serach_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSerachLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSerachLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, without layout params from a parent.
    return ViewDataBinding.<ItemSerachLocationBinding>inflateInternal(inflater, R.layout.item_serach_location, null, false, component);
  }

  public static ItemSerachLocationBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerachLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_serach_location.
    return (ItemSerachLocationBinding)bind(component, view, R.layout.item_serach_location);
  }
}
