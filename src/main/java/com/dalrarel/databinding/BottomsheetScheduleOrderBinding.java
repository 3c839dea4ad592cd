/*
 * Gives typed access to the nine id'd views of the bottomsheet_schedule_order layout and creates
 * the binding that holds them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. bind instead wraps a view tree that was already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twin, so that twin does
 * the work. The constructor lets the superclass take the root and the count of observed fields,
 * then stores each view once in a final field.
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
import androidx.viewpager.widget.ViewPager;

import com.dalrarel.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for bottomsheet_schedule_order, the sheet for picking a delivery or pickup day and time
 * slot.
 */
public abstract class BottomsheetScheduleOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor. The subclass fills
   * it from its mapped-view array, so the slot numbers there must match these parameters.
   */
  @NonNull
  public final RecyclerView listTimeSlotDate;

  @NonNull
  public final RecyclerView listTimeSlotTime;

  @NonNull
  public final LinearLayout llTimeSlotNoData;

  @NonNull
  public final LinearLayout lvTimeSlotLists;

  @NonNull
  public final TabLayout tabTimeSlot;

  @NonNull
  public final AppCompatTextView tvBusinessCategoryCityName;

  @NonNull
  public final AppCompatTextView tvTimeSlotConfirm;

  @NonNull
  public final View viewBottomSheet;

  @NonNull
  public final ViewPager viewPagerTimeSlot;

  protected BottomsheetScheduleOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listTimeSlotDate, RecyclerView listTimeSlotTime,
      LinearLayout llTimeSlotNoData, LinearLayout lvTimeSlotLists, TabLayout tabTimeSlot,
      AppCompatTextView tvBusinessCategoryCityName, AppCompatTextView tvTimeSlotConfirm,
      View viewBottomSheet, ViewPager viewPagerTimeSlot) {
    // _localFieldCount is how many observable fields the superclass tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.listTimeSlotDate = listTimeSlotDate;
    this.listTimeSlotTime = listTimeSlotTime;
    this.llTimeSlotNoData = llTimeSlotNoData;
    this.lvTimeSlotLists = lvTimeSlotLists;
    this.tabTimeSlot = tabTimeSlot;
    this.tvBusinessCategoryCityName = tvBusinessCategoryCityName;
    this.tvTimeSlotConfirm = tvTimeSlotConfirm;
    this.viewBottomSheet = viewBottomSheet;
    this.viewPagerTimeSlot = viewPagerTimeSlot;
  }

  @NonNull
  public static BottomsheetScheduleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetScheduleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetScheduleOrderBinding>inflateInternal(inflater, R.layout.bottomsheet_schedule_order, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetScheduleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetScheduleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root has no parent layout parameters until
    // the caller places it.
    return ViewDataBinding.<BottomsheetScheduleOrderBinding>inflateInternal(inflater, R.layout.bottomsheet_schedule_order, null, false, component);
  }

  public static BottomsheetScheduleOrderBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so a bound and an inflated sheet
    // are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetScheduleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from bottomsheet_schedule_order.
    return (BottomsheetScheduleOrderBinding)bind(component, view, R.layout.bottomsheet_schedule_order);
  }
}
