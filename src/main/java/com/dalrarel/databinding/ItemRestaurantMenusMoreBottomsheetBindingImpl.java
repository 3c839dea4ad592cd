/*
 * Implements the more-bottom-sheet row binding for a StoreMenuResponse.MenuModel: it finds the
 * container and title once and sets the title from getMenu_name() on each binding pass. Bit 0x1
 * marks a new model and bit 0x2 a full refresh. executeBindings takes and clears the mask, then
 * updates the title when either bit is set.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRestaurantMenusMoreBottomsheetBindingImpl extends ItemRestaurantMenusMoreBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRestaurantMenusMoreBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns a 2-slot array, container then title, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRestaurantMenusMoreBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Drops the tags used to find the views during mapping, now that fields hold them.
        this.linearItemRestaurantMenu.setTag(null);
        this.tvItemRestaurantMenuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, so bit 0x1 is dropped too; 0x2 alone is enough to redo
                // every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // A value that is not a MenuModel fails this cast with ClassCastException.
            setModel((com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing the flags together keeps a concurrent setModel from being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelMenu_name = null;
        com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null, and that null is still passed to setText.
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
