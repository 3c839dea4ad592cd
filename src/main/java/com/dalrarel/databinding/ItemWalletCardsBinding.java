/*
 * Gives callers typed entry points for the item_wallet_cards layout: four inflate overloads and
 * two bind overloads, all ending in the library's inflateInternal or bind with this layout's
 * resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so those carry
 * the real work. The binding declares no view fields, and its concrete subclass keeps the root
 * view itself.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_wallet_cards; no code uses it beyond the mapper, so it holds the root alone.
 */
public abstract class ItemWalletCardsBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 as the local field count, so no observable objects are tracked
   * for changes.
   */
  protected ItemWalletCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWalletCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletCardsBinding>inflateInternal(inflater, R.layout.item_wallet_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated standalone, so layout params
    // on its root element are not applied.
    return ViewDataBinding.<ItemWalletCardsBinding>inflateInternal(inflater, R.layout.item_wallet_cards, null, false, component);
  }

  public static ItemWalletCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_wallet_cards.
    return (ItemWalletCardsBinding)bind(component, view, R.layout.item_wallet_cards);
  }
}
