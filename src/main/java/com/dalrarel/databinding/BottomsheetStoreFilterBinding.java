/*
 * Declares the typed holder for the bottomsheet_store_filter layout, with six views as final
 * fields: an image view, a TabLayout, two text views, a plain View and a ViewPager. The inflate
 * overloads create a fresh tree from the layout id, and the bind overloads wrap a tree already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on.
 * The concrete subclass locates the views and passes them to the protected constructor.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrarel.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for bottomsheet_store_filter, the store filter sheet with one tab page per filter type.
 */
public abstract class BottomsheetStoreFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageStoreFilterBack;

  /**
   * This class does not link the tabs to viewPagerFilter; callers must connect the two.
   */
  @NonNull
  public final TabLayout tabFilter;

  @NonNull
  public final AppCompatTextView tvFilterApply;

  @NonNull
  public final AppCompatTextView tvFilterClearAll;

  /**
   * Plain View type, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewBottomSheetFilter;

  @NonNull
  public final ViewPager viewPagerFilter;

  /**
   * Parameters follow field order, not slot order: the subclass passes slots 2, 4, 6, 3, 1 and 5
   * into them in turn.
   */
  protected BottomsheetStoreFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageStoreFilterBack, TabLayout tabFilter,
      AppCompatTextView tvFilterApply, AppCompatTextView tvFilterClearAll,
      View viewBottomSheetFilter, ViewPager viewPagerFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStoreFilterBack = imageStoreFilterBack;
    this.tabFilter = tabFilter;
    this.tvFilterApply = tvFilterApply;
    this.tvFilterClearAll = tvFilterClearAll;
    this.viewBottomSheetFilter = viewBottomSheetFilter;
    this.viewPagerFilter = viewPagerFilter;
  }

  @NonNull
  public static BottomsheetStoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetStoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<BottomsheetStoreFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_store_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetStoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetStoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a detached tree.
    return ViewDataBinding.<BottomsheetStoreFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_store_filter, null, false, component);
  }

  public static BottomsheetStoreFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetStoreFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from bottomsheet_store_filter.
    return (BottomsheetStoreFilterBinding)bind(component, view, R.layout.bottomsheet_store_filter);
  }
}
