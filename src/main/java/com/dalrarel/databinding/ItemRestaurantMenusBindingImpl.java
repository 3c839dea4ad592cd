/*
 * Implements the item_restaurant_menus binding: it collects the three views once, keeps a
 * dirty-bit mask and copies the model's menu name and selection state into the views on each
 * binding pass. setModel stores the model, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask, then rewrites the title and the
 * selection view's visibility when either bit is set. Each method touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRestaurantMenusBindingImpl extends ItemRestaurantMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRestaurantMenusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 3 slots, one per bound view, which the private
        // constructor casts in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRestaurantMenusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.linearItemRestaurantMenu.setTag(null);
        this.tvItemRestaurantMenuTitle.setTag(null);
        this.viewItemRestaurantMenuSelection.setTag(null);
        setRootTag(root);
        // Schedules the first pass so a new row shows its model, or the empty state, without a
        // manual call.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false so the caller knows nothing was set.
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
            // OR keeps a pending 0x2; invalidateAll followed by setModel gives 0x3.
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
        // Zeroing under the lock means a setModel arriving during this pass sets a fresh bit and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMenu_name = null;
        com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel model = mModel;
        boolean modelIsSelect = false;
        int modelIsSelectViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null and modelIsSelect false.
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
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRestaurantMenuTitle, modelMenu_name);
            // isSelect() true gives View.VISIBLE; false or a null model gives View.INVISIBLE,
            // which hides the selection view but keeps its space in the row.
            this.viewItemRestaurantMenuSelection.setVisibility(modelIsSelectViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
