/*
 * Concrete binding for item_restaurant_main_items: mapBindings places the root LinearLayout in
 * slot 0 and the three id-mapped views in slots 1 to 3. The private constructor passes those slots
 * to the parent and keeps the root privately. With no variables, invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty flag.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

public class ItemRestaurantMainItemsBindingImpl extends ItemRestaurantMainItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 follow the table order; slot 0 is the root, so the array needs 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvItemRestaurantItemMainTitle, 1);
        sViewsWithIds.put(R.id.tvItemRestaurantItemMainMaximum, 2);
        sViewsWithIds.put(R.id.recyclerViewItemRestaurantMainItems, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirtyFlag
    private long mDirtyFlags = -1L;

    public ItemRestaurantMainItemsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must stay one more than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRestaurantMainItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reverse slot order, e.g. the RecyclerView from slot 3 comes first to match the parent's
        // alphabetical parameters.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // The root is a LinearLayout held only here, since no public field exposes it.
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root once mapping is done.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first bind, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so nothing is handled.
        return false;
    }/**
     * Does the data binding.
     */

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
