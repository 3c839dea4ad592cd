/*
 * Implements the item_restaurant_more_menus binding: it collects three views once, tracks pending
 * work in a dirty-bit mask and writes the MenuModel's name and selection state into the views on
 * each pass. setModel ORs in bit 0x1 and invalidateAll replaces the mask with 0x2, and both
 * request a rebind. executeBindings snapshots and clears the mask under a lock and reads the model
 * once. It then rewrites the title and the selection view's visibility when either bit is set.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRestaurantMoreMenusBindingImpl extends ItemRestaurantMoreMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRestaurantMoreMenusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: container, title and selection view, cast in that order by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRestaurantMoreMenusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.linearItemRestaurantMenu.setTag(null);
        this.tvItemRestaurantMenuTitle.setTag(null);
        this.viewItemRestaurantMenuSelection.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first pass sees all three views.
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
            if (mDirtyFlags != 0) {
                // For example, 0x1 after setModel returns true, and 0 after a finished pass
                // returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel Model) {
        // A null model is allowed; the next pass passes a null title and makes the selection view
        // INVISIBLE.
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
            mDirtyFlags = 0;
        }
        java.lang.String modelMenu_name = null;
        // Read once so the name and selection come from the same model even if setModel swaps it
        // during the pass.
        com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel model = mModel;
        boolean modelIsSelect = false;
        int modelIsSelectViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model, modelIsSelect keeps false, so the selection view ends up
                // INVISIBLE.
                if (model != null) {
                    // read model.menu_name
                    modelMenu_name = model.getMenu_name();
                    // read model.isSelect()
                    modelIsSelect = model.isSelect();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read model.isSelect() ? View.VISIBLE : View.INVISIBLE
                    modelIsSelectViewVISIBLEViewINVISIBLE = ((modelIsSelect) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        // Views change only when a bit in 0x3 was set; otherwise they keep what the last pass
        // wrote.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRestaurantMenuTitle, modelMenu_name);
            // true gives View.VISIBLE; false gives View.INVISIBLE, hiding the selection view while
            // it keeps its space in the row.
            this.viewItemRestaurantMenuSelection.setVisibility(modelIsSelectViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
