/*
 * Binds the wallpaper-list screen: a root ConstraintLayout that holds an included toolbar layout
 * and a RecyclerView. The public constructor maps the inflated tree into a three-slot array using
 * the static include and id tables, and the private constructor casts those slots into the
 * base-class fields. Dirty flags record pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the included toolbar binding, so the two
 * stay in step.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWallpaperListBindingImpl extends ActivityWallpaperListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to all bound slots: slot 0 is the root, slot 1 the included toolbar
        // and slot 2 the recycler.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Under the root (index 0), the layout included as view_toolbar gets its own binding,
        // which is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.manhai.csql.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has an id but no binding expression, so it is found by id and placed in
        // slot 2.
        sViewsWithIds.put(com.manhai.csql.R.id.recycler, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWallpaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included toolbar binding, observed as local field
        // id 0, which is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the include as a child of this binding so its rebinds are driven from this
        // one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then marks the root as
        // owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the invalidate-all flag, is set. Bit 0x1 is reserved for toolbar
                // changes reported through onChangeInclude.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so the toolbar is refreshed on the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has dirty bits or the toolbar still has its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that lifecycle-aware observation inside the toolbar uses the
        // same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the only one this layout accepts. Any other id returns false so the
            // caller can tell the variable was not set.
            if (1 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the listener for getOnClickListener; this class sets no dirty bit and requests no
     * rebind for it.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding registered by the constructor. Every other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Field id 0 signals a change to the toolbar binding as a whole. It sets bit 0x1 and
        // returns true so a rebind is scheduled; other field ids are ignored.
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
            // This layout has no expressions of its own, so clearing the flags under the lock is
            // enough before the toolbar runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    /**
     * The all-ones starting value is overwritten with 0x4 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
