/*
 * Concrete binding for the track-order layout: static tables place the root, the header include
 * and four views with ids into array slots, and the constructors cast those slots into the
 * parent's fields. mDirtyFlags is guarded by this object's lock; bit 0 marks a whole-object change
 * reported for the header and bit 1 marks full invalidation. executeBindings clears the flags and
 * then runs the header's pass, as no expressions of its own are bound.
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

/**
 * Holds no variables; rebinding only forwards to the included header. The map fragment is not
 * bound.
 */
public class ActivityTrackOrderBindingImpl extends ActivityTrackOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 header include, 2 to 5 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at index 0, the root, and its binding object lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        // Each id maps to one slot; for example tvTrackOrderId goes to slot 2, which the private
        // constructor passes as the tvTrackOrderId argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTrackOrderId, 2);
        sViewsWithIds.put(R.id.imageTrackDriverDP, 3);
        sViewsWithIds.put(R.id.tvTrackDriverName, 4);
        sViewsWithIds.put(R.id.btnTrackCallDriver, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrackOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of length 6 filled according to
        // the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTrackOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the header include, matching the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping pass read from the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the single invalid bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the includes are invalidated on their own.
                mDirtyFlags = 0x2L;
        }
        layoutTrackOrderCommonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; the header keeps its own pending state.
        if (layoutTrackOrderCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; the class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes with the same lifecycle owner as this one.
        layoutTrackOrderCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTrackOrderCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTrackOrderCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutTrackOrderCommonHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0; any other field id returns false and
            // schedules nothing here.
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
            // Clearing before the pass means a change arriving during it sets a bit again and
            // calls for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTrackOrderCommonHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTrackOrderCommonHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
