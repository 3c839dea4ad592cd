/*
 * Implements the schedule-order sheet binding for a layout that declares no variables. A static
 * table gives each id'd view a slot from 1 to 9 in the array that mapBindings fills; slot 0 is the
 * root LinearLayout. The constructor casts each slot to its field type, hands the views to the
 * superclass, tags the root and asks for a first rebind. One dirty bit, 0x1, is set by
 * invalidateAll and cleared by executeBindings, which has no view to update. hasPendingBindings is
 * true while that bit is set.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Holds no variables; executeBindings has nothing to set.
 */
public class BottomsheetScheduleOrderBindingImpl extends BottomsheetScheduleOrderBinding {

    /**
     * Null because the layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array slots, not ids. For example, listTimeSlotDate is put at 6, so the
        // constructor must read it as bindings[6]. A mismatch would cast the wrong view and fail
        // at run time.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBottomSheet, 1);
        sViewsWithIds.put(R.id.tvBusinessCategoryCityName, 2);
        sViewsWithIds.put(R.id.tabTimeSlot, 3);
        sViewsWithIds.put(R.id.viewPagerTimeSlot, 4);
        sViewsWithIds.put(R.id.lvTimeSlotLists, 5);
        sViewsWithIds.put(R.id.listTimeSlotDate, 6);
        sViewsWithIds.put(R.id.listTimeSlotTime, 7);
        sViewsWithIds.put(R.id.llTimeSlotNoData, 8);
        sViewsWithIds.put(R.id.tvTimeSlotConfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetScheduleOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine id'd views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetScheduleOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the layout has no observable data, so onFieldChange gets no
        // real field id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once its view has been mapped. setRootTag then stores this binding
        // on the root, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag. The field starts with all bits set, so the binding counts
                // as dirty even before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the same lock that invalidateAll uses; the layout has no
        // expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
