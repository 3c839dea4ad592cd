/*
 * Typed handle for the profile layout. It has one final text view field per row (name, e-mail,
 * each account entry and log out) plus the container of page rows, and the constructor sets each
 * of them once from the views the concrete subclass found. Each inflate and bind overload reaches
 * ViewDataBinding with R.layout.fragment_profile. The overloads without a component pass
 * DataBindingUtil's default one, and the deprecated overloads take it explicitly.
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

import com.dalrarel.R;

/**
 * Binding for fragment_profile, the account tab: the user's name and e-mail, one row per account
 * screen or page, and log out.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearProfilePages;

  @NonNull
  public final AppCompatTextView tvProfileAddress;

  @NonNull
  public final AppCompatTextView tvProfileChangePassword;

  @NonNull
  public final AppCompatTextView tvProfileEditProfile;

  @NonNull
  public final AppCompatTextView tvProfileEmail;

  @NonNull
  public final AppCompatTextView tvProfileFaq;

  @NonNull
  public final AppCompatTextView tvProfileHelp;

  @NonNull
  public final AppCompatTextView tvProfileLanguage;

  @NonNull
  public final AppCompatTextView tvProfileLogout;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvProfilePrivacy;

  @NonNull
  public final AppCompatTextView tvProfileSupport;

  @NonNull
  public final AppCompatTextView tvProfileTerms;

  @NonNull
  public final AppCompatTextView tvProfileWallet;

  /**
   * Parameters run in alphabetical field order, not screen order; the subclass must pass the views
   * in exactly this sequence, or a view of the same type would silently land in the wrong field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearProfilePages, AppCompatTextView tvProfileAddress,
      AppCompatTextView tvProfileChangePassword, AppCompatTextView tvProfileEditProfile,
      AppCompatTextView tvProfileEmail, AppCompatTextView tvProfileFaq,
      AppCompatTextView tvProfileHelp, AppCompatTextView tvProfileLanguage,
      AppCompatTextView tvProfileLogout, AppCompatTextView tvProfileName,
      AppCompatTextView tvProfilePrivacy, AppCompatTextView tvProfileSupport,
      AppCompatTextView tvProfileTerms, AppCompatTextView tvProfileWallet) {
    // _localFieldCount goes to ViewDataBinding unchanged; the profile subclass passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearProfilePages = linearProfilePages;
    this.tvProfileAddress = tvProfileAddress;
    this.tvProfileChangePassword = tvProfileChangePassword;
    this.tvProfileEditProfile = tvProfileEditProfile;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileFaq = tvProfileFaq;
    this.tvProfileHelp = tvProfileHelp;
    this.tvProfileLanguage = tvProfileLanguage;
    this.tvProfileLogout = tvProfileLogout;
    this.tvProfileName = tvProfileName;
    this.tvProfilePrivacy = tvProfilePrivacy;
    this.tvProfileSupport = tvProfileSupport;
    this.tvProfileTerms = tvProfileTerms;
    this.tvProfileWallet = tvProfileWallet;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the view to it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Does the same lookup as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
