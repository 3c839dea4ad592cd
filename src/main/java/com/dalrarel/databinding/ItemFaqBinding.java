/*
 * Exposes the four views of the FAQ row as public final fields and offers static ways to inflate
 * or attach a binding. Every inflate overload ends in inflateInternal with R.layout.item_faq, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent(). The bind pair
 * works on a view that is already inflated. The fields are set once, by the constructor a subclass
 * calls with views already cast to these types.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_faq: a question row with an arrow and an answer that expands.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageItemFAQ;

  /**
   * Root of the row; the subclass passes its slot 0 here.
   */
  @NonNull
  public final LinearLayout lvItemFaqMain;

  @NonNull
  public final AppCompatTextView tvItemFAQAnswer;

  @NonNull
  public final AppCompatTextView tvItemFAQQuestion;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks; the subclass passes
   * 0.
   */
  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItemFAQ,
      LinearLayout lvItemFaqMain,
      AppCompatTextView tvItemFAQAnswer,
      AppCompatTextView tvItemFAQQuestion) {
    // The superclass must be set up before the views are stored, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemFAQ = imageItemFAQ;
    this.lvItemFaqMain = lvItemFaqMain;
    this.tvItemFAQAnswer = tvItemFAQAnswer;
    this.tvItemFAQQuestion = tvItemFAQQuestion;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the row is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_faq and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row is never attached anywhere.
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  public static ItemFaqBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_faq.
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
