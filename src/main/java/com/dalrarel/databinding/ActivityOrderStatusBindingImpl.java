/*
 * Connects the views inflated for the order status screen to the binding's fields and keeps the
 * included header's binding in step with this one. The static tables tell mapBindings which slot
 * each view fills, and the private constructor casts those slots into the superclass fields. The
 * constructor then calls invalidateAll, which marks this binding dirty, invalidates the header and
 * asks for a rebind. The header reports changes through onFieldChange, which sets a dirty bit.
 * executeBindings clears the bits and then runs the header's own pending bindings, and no
 * variables are bound besides.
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

public class ActivityOrderStatusBindingImpl extends ActivityOrderStatusBinding {

    /**
     * Shared by every instance; these tables fix which slot of the bindings array each include and
     * each view with an id ends up in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root; includes and views with ids follow in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include belongs to slot 0, the root, and its binding is placed in slot 1, which is
        // why the constructor reads the header from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {com.dalrarel.R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 5, and the private constructor must read each view from the same
        // index; for example, tvOrderStatusRate is put in slot 5 and is cast from bindings[5].
        sViewsWithIds.put(R.id.recyclerViewOrderStatus, 2);
        sViewsWithIds.put(R.id.tvOrderStatusCallDriver, 3);
        sViewsWithIds.put(R.id.tvOrderStatusTrack, 4);
        sViewsWithIds.put(R.id.tvOrderStatusRate, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 6 slots from the inflated tree in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the header, watched as local field 0,
        // the only case onFieldChange handles. The views are passed in the superclass
        // constructor's order, not slot order, so slot 5 comes before slot 4.
        super(bindingComponent, root, 1
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared after mapping, and setRootTag then attaches this binding
        // to the root so it can be found from the view.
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
        // Invalidating the header as well makes the first pass, and any later full invalidation,
        // rebind the include too.
        layoutOrderStatusHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the header has unbound changes, even when this
        // binding's own flags are 0.
        if (layoutOrderStatusHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header observes under the same lifecycle owner as this binding.
        layoutOrderStatusHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOrderStatusHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOrderStatusHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutOrderStatusHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change from the header (BR._all) sets bit 0x1 and returns true,
            // which asks for a rebind; any other field id is ignored and returns false.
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
        // Runs the header's pending bindings as part of this pass, so the parent and the include
        // settle together.
        executeBindingsOn(layoutOrderStatusHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOrderStatusHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
