/*
 * Connects the views inflated from activity_payment to the binding's fields and keeps the included
 * header's binding in step with this one. The static tables tell mapBindings which of 18 slots
 * each view fills, and the private constructor casts the slots into the superclass fields. The
 * constructor then calls invalidateAll, which marks this binding dirty, invalidates the header and
 * asks for a rebind. The header reports changes through onFieldChange, which sets a dirty bit.
 * executeBindings clears the bits and then runs the header's pending bindings, and no variables
 * are bound besides.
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

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    /**
     * Shared by every instance; these tables fix which slot of the bindings array each include and
     * each view with an id ends up in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root; includes and views with ids follow in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include belongs to slot 0, the root, and its binding is placed in slot 1, which is
        // why the constructor reads the header from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {com.dalrarel.R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 17, and each must match the cast that reads it; for example,
        // cardViewCOD is put in slot 6 and is read from bindings[6].
        sViewsWithIds.put(R.id.tvPaymentShowAmount, 2);
        sViewsWithIds.put(R.id.linearWallet, 3);
        sViewsWithIds.put(R.id.imagePaymentWallet, 4);
        sViewsWithIds.put(R.id.tvWalletBalance, 5);
        sViewsWithIds.put(R.id.cardViewCOD, 6);
        sViewsWithIds.put(R.id.preImagePaymentCOD, 7);
        sViewsWithIds.put(R.id.tvPaymentCOD, 8);
        sViewsWithIds.put(R.id.imagePaymentCOD, 9);
        sViewsWithIds.put(R.id.cardViewCODByCard, 10);
        sViewsWithIds.put(R.id.preImagePaymentCODByCard, 11);
        sViewsWithIds.put(R.id.tvPaymentCODByCard, 12);
        sViewsWithIds.put(R.id.imagePaymentCODByCard, 13);
        sViewsWithIds.put(R.id.cardViewOnline, 14);
        sViewsWithIds.put(R.id.preImagePaymentOnline, 15);
        sViewsWithIds.put(R.id.imagePaymentOnline, 16);
        sViewsWithIds.put(R.id.tvPaymentPlaceOrder, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 18 slots from the inflated tree in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the header, watched as local field 0.
        // The views are passed in the superclass constructor's order, not slot order: cardViewCOD
        // from slot 6 comes first, and the header from slot 1 is the eighth argument.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared after mapping, and setRootTag then attaches this binding
        // to the root view.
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
        layoutPaymentCommonHeader.invalidateAll();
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
        if (layoutPaymentCommonHeader.hasPendingBindings()) {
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
        layoutPaymentCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPaymentCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPaymentCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutPaymentCommonHeader, int fieldId) {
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
        executeBindingsOn(layoutPaymentCommonHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPaymentCommonHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
