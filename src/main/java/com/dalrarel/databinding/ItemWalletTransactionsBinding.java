/*
 * Exposes the four text views of the item_wallet_transactions layout as final fields and offers
 * typed inflate and bind entry points for it. Every inflate overload ends in inflateInternal with
 * this layout's id, and the bind overloads cast what the library's bind returns for a view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Fields are assigned
 * once in the constructor, so they stay fixed for the life of the binding.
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
 * Binding for item_wallet_transactions, one wallet entry: title, amount, order id and date.
 */
public abstract class ItemWalletTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemWalletDate;

  @NonNull
  public final AppCompatTextView tvItemWalletId;

  @NonNull
  public final AppCompatTextView tvItemWalletPrice;

  @NonNull
  public final AppCompatTextView tvItemWalletTitle;

  /**
   * Parameters come in alphabetical order of field name (date, id, price, title), not layout
   * order. The subclass must pass each cast view in the matching position, or two text views swap
   * without any error.
   */
  protected ItemWalletTransactionsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, AppCompatTextView tvItemWalletDate, AppCompatTextView tvItemWalletId,
      AppCompatTextView tvItemWalletPrice, AppCompatTextView tvItemWalletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemWalletDate = tvItemWalletDate;
    this.tvItemWalletId = tvItemWalletId;
    this.tvItemWalletPrice = tvItemWalletPrice;
    this.tvItemWalletTitle = tvItemWalletTitle;
  }

  @NonNull
  public static ItemWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletTransactionsBinding>inflateInternal(inflater, R.layout.item_wallet_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the root element are not applied.
    return ViewDataBinding.<ItemWalletTransactionsBinding>inflateInternal(inflater, R.layout.item_wallet_transactions, null, false, component);
  }

  public static ItemWalletTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_wallet_transactions.
    return (ItemWalletTransactionsBinding)bind(component, view, R.layout.item_wallet_transactions);
  }
}
