/*
 * Maps the profile editing layout into nine slots, hands them to the parent's fields and keeps the
 * common_header include bound together with this binding. Besides the root, slot 1 is the header
 * and slots 2 to 8 are the inputs and labels. The header's invalidation, pending state, lifecycle
 * owner and binding pass all follow this binding's. A field change the header reports sets bit
 * 0x1, next to the full-invalidation bit 0x2.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.BR;
import com.dalrarel.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root; includes and views with ids follow in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include hangs directly off slot 0, the root, and becomes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {com.dalrarel.R.layout.common_header});
        // Ids take slots 2 to 8 in screen order, first name through save, leaving 0 and 1 for the
        // root and the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editFirstName, 2);
        sViewsWithIds.put(R.id.editLastName, 3);
        sViewsWithIds.put(R.id.editEmail, 4);
        sViewsWithIds.put(R.id.txtCountryCode, 5);
        sViewsWithIds.put(R.id.txtPhoneNumber, 6);
        sViewsWithIds.put(R.id.tvEditProfileChangeNumber, 7);
        sViewsWithIds.put(R.id.tvEditProfileSave, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 9 slots from the inflated tree in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 4, the e-mail field, comes before
        // slots 2 and 3, the name fields, and the header in slot 1 is fourth. The 1 before them is
        // the local field count.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; each include is invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        // Marks the header dirty as well, so the next pass refreshes it too.
        layoutEditProfileCommonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header makes this return true even when this binding's own flags are
        // 0.
        if (layoutEditProfileCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner as this binding.
        layoutEditProfileCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the only one counted by the 1 passed to the parent.
                return onChangeLayoutEditProfileCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is acted on: it sets 0x1 and returns true, so the base class requests a rebind;
     * any other field id returns false.
     */
    private boolean onChangeLayoutEditProfileCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutEditProfileCommonHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes bind, so a change raised meanwhile schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // The header's pending bindings run here, as part of this pass.
        executeBindingsOn(layoutEditProfileCommonHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEditProfileCommonHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
