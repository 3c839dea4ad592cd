/*
 * Typed, non-null references to the views of the activity_add_wallet layout: an amount field, a
 * container, a button and the binding of the included common header. An instance comes either from
 * an inflate overload, which inflates the layout, or from bind, which wraps an existing view. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

public abstract class ActivityAddWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edAddWalletAmount;

  /**
   * A child binding for the included header rather than a view.
   */
  @NonNull
  public final CommonHeaderBinding layoutHeaderAddMoney;

  @NonNull
  public final LinearLayout linearWalletAddMoney;

  @NonNull
  public final Button tvWalletAddMoney;

  /**
   * Receives views that the concrete subclass has already found; each field is set once here.
   */
  protected ActivityAddWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edAddWalletAmount, CommonHeaderBinding layoutHeaderAddMoney,
      LinearLayout linearWalletAddMoney, Button tvWalletAddMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddWalletAmount = edAddWalletAmount;
    this.layoutHeaderAddMoney = layoutHeaderAddMoney;
    // Marks the header as contained in this binding, so ViewDataBinding treats it as a child.
    setContainedBinding(this.layoutHeaderAddMoney);
    this.linearWalletAddMoney = linearWalletAddMoney;
    this.tvWalletAddMoney = tvWalletAddMoney;
  }

  @NonNull
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWalletBinding>inflateInternal(inflater, R.layout.activity_add_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAddWalletBinding>inflateInternal(inflater, R.layout.activity_add_wallet, null, false, component);
  }

  public static ActivityAddWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through the activity_add_wallet layout id and narrows it to
    // this type.
    return (ActivityAddWalletBinding)bind(component, view, R.layout.activity_add_wallet);
  }
}
