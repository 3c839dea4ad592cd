/*
 * Fills the activity_webview binding from an inflated tree and keeps the included header binding
 * in step with it. The constructor has mapBindings sort the tree into three slots using sIncludes
 * and sViewsWithIds, casts the slots into the parent's fields and marks everything dirty.
 * mDirtyFlags is shared under the object lock: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running the header's
 * pending bindings. Lifecycle owner, invalidation and pending checks are forwarded to the header
 * as well.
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

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 header include, 2 the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, holds one include: the view tagged common_header lands in slot 1 and
        // is inflated from R.layout.common_header.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewCommon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header binding, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x2, invalidates the header and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the includes are invalidated on their own.
                mDirtyFlags = 0x2L;
        }
        headerWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerWebView.hasPendingBindings()) {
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
        headerWebView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderWebView((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderWebView(com.dalrarel.databinding.CommonHeaderBinding HeaderWebView, int fieldId) {
        switch (fieldId) {
            // An _all change in the header sets flag 0, and returning true tells the base class to
            // schedule a rebind.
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
            // Flags are cleared under the lock before the header runs, so a change raised during
            // that run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerWebView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerWebView
        flag 1 (0x2L): null
    flag mapping end*/
}
