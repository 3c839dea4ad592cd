/*
 * Abstract binding type for R.layout.item_show_times that has two public text views and no layout
 * variables. The implementation supplies both views from the mapped array. The inflate and bind
 * overloads pass this layout id to ViewDataBinding and fill in the default component when none is
 * given.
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
 * Binding for item_show_times, one day of a store timetable and its time ranges.
 */
public abstract class ItemShowTimesBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the mapped views.
   */
  @NonNull
  public final AppCompatTextView tvItemTime;

  /**
   * Taken from slot 1 of the mapped views.
   */
  @NonNull
  public final AppCompatTextView tvItemTimeDay;

  /**
   * The root LinearLayout is not a field here; the implementation keeps it as a private field.
   */
  protected ItemShowTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemTime, AppCompatTextView tvItemTimeDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemTime = tvItemTime;
    this.tvItemTimeDay = tvItemTimeDay;
  }

  @NonNull
  public static ItemShowTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once.
    return ViewDataBinding.<ItemShowTimesBinding>inflateInternal(inflater, R.layout.item_show_times, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored.
    return ViewDataBinding.<ItemShowTimesBinding>inflateInternal(inflater, R.layout.item_show_times, null, false, component);
  }

  public static ItemShowTimesBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_show_times.
    return (ItemShowTimesBinding)bind(component, view, R.layout.item_show_times);
  }
}
