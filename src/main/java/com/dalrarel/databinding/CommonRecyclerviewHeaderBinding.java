/*
 * Gives callers typed access to the views of the common_recyclerview_header layout: one final
 * field for each view or nested layout binding, plus static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind, so callers get the binding the data binding library
 * creates for that layout. The constructor passes the three nested bindings to
 * setContainedBinding, so their invalidation and rebinding run through this binding.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrarel.R;

public abstract class CommonRecyclerviewHeaderBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout, not a view, so the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final CommonHeaderBinding headerCommonHistory;

  @NonNull
  public final LayoutNoDataAllBinding layoutNoData;

  @NonNull
  public final LinearLayout linearCommonNoData;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final ShimmarEffectCommonBinding shimmerOffer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshCommon;

  @NonNull
  public final AppCompatTextView tvCommon;

  @NonNull
  public final AppCompatTextView tvCommonNoData;

  /**
   * _localFieldCount tells the base class how many observable local slots to reserve; the concrete
   * subclass passes 3, one for each nested binding.
   */
  protected CommonRecyclerviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding headerCommonHistory, LayoutNoDataAllBinding layoutNoData,
      LinearLayout linearCommonNoData, RecyclerView recyclerViewCommon,
      ShimmarEffectCommonBinding shimmerOffer, SwipeRefreshLayout swipeToRefreshCommon,
      AppCompatTextView tvCommon, AppCompatTextView tvCommonNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCommonHistory = headerCommonHistory;
    // Registering the child makes this binding its container, so a rebind the child requests is
    // scheduled through the parent rather than on its own.
    setContainedBinding(this.headerCommonHistory);
    this.layoutNoData = layoutNoData;
    setContainedBinding(this.layoutNoData);
    this.linearCommonNoData = linearCommonNoData;
    this.recyclerViewCommon = recyclerViewCommon;
    this.shimmerOffer = shimmerOffer;
    setContainedBinding(this.shimmerOffer);
    this.swipeToRefreshCommon = swipeToRefreshCommon;
    this.tvCommon = tvCommon;
    this.tvCommonNoData = tvCommonNoData;
  }

  @NonNull
  public static CommonRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one was set
    // beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully if it is
   * manually created.
   */
  @Deprecated
  @NonNull
  public static CommonRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecyclerviewHeaderBinding>inflateInternal(inflater, R.layout.common_recyclerview_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and takes no layout params from a container,
    // so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully if it is
   * manually created.
   */
  @Deprecated
  @NonNull
  public static CommonRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRecyclerviewHeaderBinding>inflateInternal(inflater, R.layout.common_recyclerview_header, null, false, component);
  }

  public static CommonRecyclerviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully if it is
   * manually created.
   */
  @Deprecated
  public static CommonRecyclerviewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unchecked cast relies on the view being the root of a common_recyclerview_header
    // inflation, because the layout id passed here decides what bind builds.
    return (CommonRecyclerviewHeaderBinding)bind(component, view, R.layout.common_recyclerview_header);
  }
}
