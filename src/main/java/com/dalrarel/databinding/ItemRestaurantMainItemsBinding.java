/*
 * Typed view holder for the item_restaurant_main_items layout, exposing one RecyclerView and two
 * text views through public final fields set by the protected constructor. The static inflate and
 * bind methods reach the ViewDataBinding machinery, which builds
 * ItemRestaurantMainItemsBindingImpl to fill those fields. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated component overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * item_restaurant_main_items.xml file to bind view and its elements
 */
public abstract class ItemRestaurantMainItemsBinding extends ViewDataBinding {

    // View Bindings
    @NonNull
    public final RecyclerView recyclerViewItemRestaurantMainItems;

    /**
     * The binding sets no text on either text view or adapter on the RecyclerView; callers fill
     * all three after inflating.
     */
    @NonNull
    public final AppCompatTextView tvItemRestaurantItemMainMaximum;

    @NonNull
    public final AppCompatTextView tvItemRestaurantItemMainTitle;

    /**
     * The parameters are alphabetical, so the Impl passes slot 3 first and slot 1 last.
     */
    protected ItemRestaurantMainItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView recyclerViewItemRestaurantMainItems,
                                             AppCompatTextView tvItemRestaurantItemMainMaximum, AppCompatTextView tvItemRestaurantItemMainTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewItemRestaurantMainItems = recyclerViewItemRestaurantMainItems;
        this.tvItemRestaurantItemMainMaximum = tvItemRestaurantItemMainMaximum;
        this.tvItemRestaurantItemMainTitle = tvItemRestaurantItemMainTitle;
    }

    /**
     * attachToRoot false lets root supply layout parameters without adding the view; true also
     * adds it to root.
     */
    @NonNull
    public static ItemRestaurantMainItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard inflate pattern used by ViewDataBinding classes.
     */
    @NonNull
    @Deprecated
    public static ItemRestaurantMainItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // inflateInternal inflates R.layout.item_restaurant_main_items and returns the binding for
        // the new root; the cast narrows the generic result.
        return (ItemRestaurantMainItemsBinding) ViewDataBinding.<ItemRestaurantMainItemsBinding>inflateInternal(inflater, R.layout.item_restaurant_main_items, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against.
     */
    @NonNull
    public static ItemRestaurantMainItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard inflate pattern used by ViewDataBinding classes.
     */
    @NonNull
    @Deprecated
    public static ItemRestaurantMainItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false keeps the new view unattached.
        return (ItemRestaurantMainItemsBinding) ViewDataBinding.<ItemRestaurantMainItemsBinding>inflateInternal(inflater, R.layout.item_restaurant_main_items, null, false, component);
    }

    /**
     * The view must be the root inflated from item_restaurant_main_items, because the lookup is
     * keyed by that layout id.
     */
    public static ItemRestaurantMainItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard bind pattern used by ViewDataBinding classes.
     */
    @Deprecated
    public static ItemRestaurantMainItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind, with the component placed first.
        return (ItemRestaurantMainItemsBinding) bind(component, view, R.layout.item_restaurant_main_items);
    }
}
