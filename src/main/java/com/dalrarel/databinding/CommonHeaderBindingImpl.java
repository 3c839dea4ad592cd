/*
 * Builds the common_header binding by locating eight views in one pass and handing them to the
 * abstract parent. The static table maps seven view ids to slots 1 to 7, mapBindings fills an
 * eight-slot array with the root at slot 0, and the constructor passes the slots in the parent's
 * parameter order. There are no variables, so the single dirty flag is set by invalidateAll and
 * cleared by executeBindings.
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
public class CommonHeaderBindingImpl extends CommonHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which array index each cast in the constructor reads; changing
        // one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBack, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.tvCommonClosed, 3);
        sViewsWithIds.put(R.id.imgCommonSearch, 4);
        sViewsWithIds.put(R.id.lvFilterOption, 5);
        sViewsWithIds.put(R.id.imageFilterIcon, 6);
        sViewsWithIds.put(R.id.tvFilterLable, 7);
    }

    public CommonHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids above; adding an id means raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index is chosen from the table above: imageFilterIcon is the second argument
        // and R.id.imageFilterIcon maps to slot 6, so bindings[6] is passed; textViewTitle maps to
        // 2, so bindings[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root is slot 0 and is kept as constrainLayout, so its tag is cleared through that
        // field before setRootTag attaches this binding.
        this.constrainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag, listed as null in the mapping, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still pending while the flag is nonzero, including the initial value of all ones.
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
        // Local field count is 0, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to set, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
