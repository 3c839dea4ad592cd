/*
 * Declares the typed view holder for the activity_webview layout, exposing the included header's
 * binding and the web view as final fields. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those call inflateInternal
 * with the layout id to build a new tree, or bind to wrap a tree already inflated. A concrete
 * subclass finds the views and passes them to the protected constructor.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for activity_webview: the header include and the web view.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * Binding of the included common_header layout, not a view itself; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonHeaderBinding headerWebView;

  @NonNull
  public final WebView webViewCommon;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding headerWebView, WebView webViewCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerWebView = headerWebView;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.headerWebView);
    this.webViewCommon = webViewCommon;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_webview and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
