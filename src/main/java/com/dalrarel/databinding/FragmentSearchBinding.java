/*
 * Typed handle for the search layout: the query field, progress bar, cancel text, search type row
 * and list, recent and result lists, and an included no-data layout. The constructor sets each as
 * a final field once and registers the included binding as contained in this one. Every inflate
 * and bind overload reaches ViewDataBinding with R.layout.fragment_search, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for fragment_search, the search tab: the query field, search types, recent searches and
 * results.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTextSearch;

  /**
   * A child binding rather than a View; its inflated views are reached through its getRoot and its
   * own fields.
   */
  @NonNull
  public final LayoutNoDataAllBinding layoutNoData;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView recyclerRecentSaearches;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final RecyclerView recyclerSearchType;

  @NonNull
  public final RelativeLayout relativeSearchType;

  @NonNull
  public final AppCompatTextView textSearchCancel;

  /**
   * Parameters run in alphabetical field order, so the subclass must pass the views in this
   * sequence rather than in slot order.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editTextSearch, LayoutNoDataAllBinding layoutNoData,
      LinearLayout llSearchType, ProgressBar progressSearch, RecyclerView recyclerRecentSaearches,
      RecyclerView recyclerSearchResult, RecyclerView recyclerSearchType,
      RelativeLayout relativeSearchType, AppCompatTextView textSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.layoutNoData = layoutNoData;
    // Marks layoutNoData as contained in this binding, so the included layout's rebinds run as
    // part of this parent's rebinds.
    setContainedBinding(this.layoutNoData);
    this.llSearchType = llSearchType;
    this.progressSearch = progressSearch;
    this.recyclerRecentSaearches = recyclerRecentSaearches;
    this.recyclerSearchResult = recyclerSearchResult;
    this.recyclerSearchType = recyclerSearchType;
    this.relativeSearchType = relativeSearchType;
    this.textSearchCancel = textSearchCancel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the view to it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Does the same lookup as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
