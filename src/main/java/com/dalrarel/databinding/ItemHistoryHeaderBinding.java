/*
 * Exposes the date header's one text view as a public final field and offers static inflate and
 * bind methods for R.layout.item_history_header. The inflate overloads reach inflateInternal,
 * using the default component when none is passed. The bind pair casts what the superclass bind
 * returns for a view already inflated from this layout.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_history_header: a date header of the order history.
 */
public abstract class ItemHistoryHeaderBinding extends ViewDataBinding {
  /**
   * The only exposed view; the root container has no field here.
   */
  @NonNull
  public final AppCompatTextView tvHistoryHeaderTitle;

  /**
   * A subclass passes the header title already cast.
   */
  protected ItemHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHistoryHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistoryHeaderTitle = tvHistoryHeaderTitle;
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether root receives the header or only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_header and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the header detached.
    return ViewDataBinding.<ItemHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_history_header, null, false, component);
  }

  public static ItemHistoryHeaderBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_history_header.
    return (ItemHistoryHeaderBinding)bind(component, view, R.layout.item_history_header);
  }
}
