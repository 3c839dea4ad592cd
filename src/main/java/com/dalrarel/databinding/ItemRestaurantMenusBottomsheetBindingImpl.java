/*
 * Implements the bottom-sheet row binding: it locates the two views once and writes the model's
 * menu name into the title on each binding pass. setModel and invalidateAll set bits 0x1 and 0x2
 * in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those bits,
 * then updates the title when either was set.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRestaurantMenusBottomsheetBindingImpl extends ItemRestaurantMenusBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings needs nothing beyond the root to find
        // both views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRestaurantMenusBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array: slot 0 is the container, slot 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRestaurantMenusBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.linearItemRestaurantMenu.setTag(null);
        this.tvItemRestaurantMenuTitle.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, so it turns false only after executeBindings has zeroed the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with id 2, the id setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMenu_name = null;
        com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null, and that null still reaches setText below.
                if (model != null) {
                    // read model.menu_name
                    modelMenu_name = model.getMenu_name();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRestaurantMenuTitle, modelMenu_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
