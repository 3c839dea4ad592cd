/*
 * Declares the typed handles for the item_offers row: the constraint root, the image and four text
 * views, together with factories that inflate or attach it. Every factory calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_offers layout id. The
 * concrete subclass sets all six final fields in one constructor call, and the fields are not
 * reassigned afterwards.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_offers: an offer row: image, title, description, code and copy/apply link.
 */
public abstract class ItemOffersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintOffer;

  @NonNull
  public final AppCompatImageView imageItemOfferDP;

  @NonNull
  public final AppCompatTextView tvItemOfferCode;

  @NonNull
  public final AppCompatTextView tvItemOfferCopy;

  @NonNull
  public final AppCompatTextView tvItemOfferDesc;

  @NonNull
  public final AppCompatTextView tvItemOfferTitle;

  /**
   * Parameters come in alphabetical order of field name, which differs from the order of the views
   * in the layout; the subclass must keep to this order when it casts its slots.
   */
  protected ItemOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintOffer,
      AppCompatImageView imageItemOfferDP,
      AppCompatTextView tvItemOfferCode,
      AppCompatTextView tvItemOfferCopy,
      AppCompatTextView tvItemOfferDesc,
      AppCompatTextView tvItemOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintOffer = constraintOffer;
    this.imageItemOfferDP = imageItemOfferDP;
    this.tvItemOfferCode = tvItemOfferCode;
    this.tvItemOfferCopy = tvItemOfferCopy;
    this.tvItemOfferDesc = tvItemOfferDesc;
    this.tvItemOfferTitle = tvItemOfferTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated row is added to root
   * as well as taking layout parameters from it.
   */
  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_offers and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemOffersBinding>inflateInternal(inflater, R.layout.item_offers, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout_ attributes are not resolved against a parent, and the caller
   * must attach the returned view itself.
   */
  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffersBinding>inflateInternal(inflater, R.layout.item_offers, null, false, component);
  }

  /**
   * Wraps an offer row that has already been inflated, such as one held by a view holder, using
   * the default component.
   */
  public static ItemOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_offers.
    return (ItemOffersBinding)bind(component, view, R.layout.item_offers);
  }
}
