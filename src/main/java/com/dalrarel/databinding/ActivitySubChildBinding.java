/*
 * Declares handles for the sub-child layout (a header include, a RecyclerView and a text view)
 * plus the static factories that inflate or attach them. The protected constructor stores each
 * handle and registers the header as a contained binding. Every inflate overload ends in
 * inflateInternal with activity_sub_child, and bind wraps a view already built from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_sub_child: the header include, the option list and the save view.
 */
public abstract class ActivitySubChildBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderBinding headerCommonHistory;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final AppCompatTextView tvSubChildSave;

  /**
   * _localFieldCount goes to the parent unchanged; ActivitySubChildBindingImpl passes 1, for the
   * header include.
   */
  protected ActivitySubChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding headerCommonHistory, RecyclerView recyclerViewCommon,
      AppCompatTextView tvSubChildSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCommonHistory = headerCommonHistory;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.headerCommonHistory);
    this.recyclerViewCommon = recyclerViewCommon;
    this.tvSubChildSave = tvSubChildSave;
  }

  /**
   * Fills in DataBindingUtil's default component, which may be null, and defers to the deprecated
   * overload.
   */
  @NonNull
  public static ActivitySubChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sub_child and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivitySubChildBinding>inflateInternal(inflater, R.layout.activity_sub_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root carries no parent layout parameters until
   * it is added to a view group.
   */
  @NonNull
  public static ActivitySubChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubChildBinding>inflateInternal(inflater, R.layout.activity_sub_child, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ActivitySubChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_sub_child.
    return (ActivitySubChildBinding)bind(component, view, R.layout.activity_sub_child);
  }
}
