/*
 * Binds fra_main_01. The constructor gathers four views, invalidates, and requests a rebind.
 * setOnClickListener stores the listener, ORs 0x1 into the dirty bits and requests another rebind.
 * executeBindings takes a snapshot of the bits under lock and, when 0x1 or 0x2 is set, passes the
 * current listener to more1. The bits reset to zero on each pass.
 */
package com.prilania.new_edit_draw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list and the container are found by id, in slots 2 and 3. Slot 1, more1, is
        // reached through its layout tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_comic, 2);
        sViewsWithIds.put(R.id.container5, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tag has done its job of locating more1 during mapBindings and is cleared.
        this.more1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later lookup from the root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; assigning it discards any narrower pending bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled; it is cast to a click listener and routed through the
        // setter.
        if (1 != variableId) {
            return false;
        }
        setOnClickListener((android.view.View.OnClickListener) variable);
        return true;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying then clearing under the lock means a listener set during this pass re-marks
            // 0x1 for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers both bits. Right after construction the bits are 0x2, and 0x2 & 0x3 is
        // nonzero, so more1 gets the current listener, possibly null. A later setOnClickListener
        // leaves 0x1, which again passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.more1.setOnClickListener(onClickListener);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces that with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
