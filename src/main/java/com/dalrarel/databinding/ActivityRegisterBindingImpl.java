/*
 * Binds the register screen's views. It resolves fourteen view slots from the inflated layout,
 * hands them to the parent binding, and forwards invalidate, pending checks, lifecycle and execute
 * calls to the included common header binding. The layout binds no expressions of its own, so the
 * dirty bit mask tracks only a full invalidate and changes reported by the header. The constructor
 * must call invalidateAll last so that the first rebind runs the header's bindings.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument is the slot of the parent view: common_header is included under the
        // root (slot 0) and lands in slot 2. The 14 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {2},
            new int[] {R.layout.common_header});
        // Views with ids fill slots 3 to 13. Slots 0 and 1 are the root and the inner
        // LinearLayout, which are found by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedRegister, 3);
        sViewsWithIds.put(R.id.edRegisterFirstName, 4);
        sViewsWithIds.put(R.id.edRegisterLastName, 5);
        sViewsWithIds.put(R.id.tvRegisterCode, 6);
        sViewsWithIds.put(R.id.editRegisterNumber, 7);
        sViewsWithIds.put(R.id.tvRegisterNumber, 8);
        sViewsWithIds.put(R.id.edRegisterEmail, 9);
        sViewsWithIds.put(R.id.edRegisterPassword, 10);
        sViewsWithIds.put(R.id.edRegisterConfirmPassword, 11);
        sViewsWithIds.put(R.id.tvRegisterTerms, 12);
        sViewsWithIds.put(R.id.tvRegister, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts at all ones, so any check made before invalidateAll runs sees pending work. Bit 0 is
     * the header and bit 1 is a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-entry array by tag and id, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the header binding is observed, as local field 0.
        // Each index must agree with sViewsWithIds or the include table, or the cast fails at
        // runtime.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the binding tag that mapBindings read, which leaves the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 on its own already means that everything
                // must rebind.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it has to be invalidated separately or it would not
        // rebind.
        layoutRegisterCommonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header alone also counts, since its bindings run from this binding's
        // executeBindings.
        if (layoutRegisterCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header observes with the same owner.
        layoutRegisterCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRegisterCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRegisterCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutRegisterCommonHeader, int fieldId) {
        // Field id 0 signals a change to the whole header. For example, such a change ORs in 0x1,
        // so hasPendingBindings returns true, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // execution sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // The only work here is running the header's pending bindings.
        executeBindingsOn(layoutRegisterCommonHeader);
    }
    /* flag mapping
        flag 0 (0x1L): layoutRegisterCommonHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
