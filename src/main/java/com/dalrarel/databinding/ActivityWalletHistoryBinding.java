/*
 * Exposes the wallet history screen's views as final fields: two include bindings, the
 * tvPaymentShowAmount text view, a Button named tvWalletAddMoney and the history RecyclerView,
 * plus static factories that inflate activity_wallet_history or wrap a view inflated from it.
 * Overloads without a component supply the runtime default and forward to the deprecated
 * overloads, which call into ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_wallet_history with the header and no-data includes, the balance, the add-
 * money view and the history list.
 */
public abstract class ActivityWalletHistoryBinding extends ViewDataBinding {
  /**
   * Binding objects of included layouts, not plain views; their own views are reached through
   * these objects.
   */
  @NonNull
  public final CommonHeaderBinding layoutHeaderWallet;

  @NonNull
  public final LayoutNoDataAllBinding layoutNoData;

  @NonNull
  public final RecyclerView recyclerViewWalletHistory;

  @NonNull
  public final AppCompatTextView tvPaymentShowAmount;

  /**
   * Declared as a Button although the name carries a tv prefix.
   */
  @NonNull
  public final Button tvWalletAddMoney;

  /**
   * Argument order differs from the subclass's slot order; the subclass casts each slot to the
   * matching parameter type.
   */
  protected ActivityWalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding layoutHeaderWallet, LayoutNoDataAllBinding layoutNoData,
      RecyclerView recyclerViewWalletHistory, AppCompatTextView tvPaymentShowAmount,
      Button tvWalletAddMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderWallet = layoutHeaderWallet;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutHeaderWallet);
    this.layoutNoData = layoutNoData;
    setContainedBinding(this.layoutNoData);
    this.recyclerViewWalletHistory = recyclerViewWalletHistory;
    this.tvPaymentShowAmount = tvPaymentShowAmount;
    this.tvWalletAddMoney = tvWalletAddMoney;
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; the binding is returned in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wallet_history and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityWalletHistoryBinding>inflateInternal(inflater, R.layout.activity_wallet_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout parameters from a parent are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletHistoryBinding>inflateInternal(inflater, R.layout.activity_wallet_history, null, false, component);
  }

  public static ActivityWalletHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_wallet_history.
    return (ActivityWalletHistoryBinding)bind(component, view, R.layout.activity_wallet_history);
  }
}
