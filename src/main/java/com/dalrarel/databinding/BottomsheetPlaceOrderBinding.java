/*
 * Declares the typed holder for the bottomsheet_place_order layout, with a button and a text view
 * as final fields. The inflate overloads create a new tree from the layout id and the bind
 * overloads wrap one already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component on. A concrete subclass finds the two views and hands them
 * to the protected constructor.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for bottomsheet_place_order, the sheet shown once an order is placed: a message and a
 * button to go on.
 */
public abstract class BottomsheetPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlaceOrderOk;

  @NonNull
  public final AppCompatTextView tvPlaceOrderMsg;

  /**
   * Parameters are not in slot order: the subclass passes its slot 2 as the button and its slot 1
   * as the text view.
   */
  protected BottomsheetPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlaceOrderOk, AppCompatTextView tvPlaceOrderMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrderOk = btnPlaceOrderOk;
    this.tvPlaceOrderMsg = tvPlaceOrderMsg;
  }

  @NonNull
  public static BottomsheetPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<BottomsheetPlaceOrderBinding>inflateInternal(inflater, R.layout.bottomsheet_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the returned tree has no parent.
    return ViewDataBinding.<BottomsheetPlaceOrderBinding>inflateInternal(inflater, R.layout.bottomsheet_place_order, null, false, component);
  }

  public static BottomsheetPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from bottomsheet_place_order.
    return (BottomsheetPlaceOrderBinding)bind(component, view, R.layout.bottomsheet_place_order);
  }
}
