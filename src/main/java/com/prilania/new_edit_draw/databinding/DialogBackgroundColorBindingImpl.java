/*
 * Fills the background-color dialog binding from 14 mapped slots: the root at slot 0 and 13 id'd
 * views at slots 1–13. None of these views carries an expression. The listener setter only stores
 * its value, and executeBindings only clears the dirty flags, so the class mainly holds views for
 * the calling code.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBackgroundColorBindingImpl extends DialogBackgroundColorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view is placed at a fixed slot; the constructor below reads them back by these
        // indices.
        sViewsWithIds.put(com.manhai.csql.R.id.view_color_preview, 1);
        sViewsWithIds.put(com.manhai.csql.R.id.color_key, 2);
        sViewsWithIds.put(com.manhai.csql.R.id.btn_confirm, 3);
        sViewsWithIds.put(com.manhai.csql.R.id.tv_r, 4);
        sViewsWithIds.put(com.manhai.csql.R.id.seek_r, 5);
        sViewsWithIds.put(com.manhai.csql.R.id.tv_r_key, 6);
        sViewsWithIds.put(com.manhai.csql.R.id.tv_g, 7);
        sViewsWithIds.put(com.manhai.csql.R.id.seek_g, 8);
        sViewsWithIds.put(com.manhai.csql.R.id.tv_g_key, 9);
        sViewsWithIds.put(com.manhai.csql.R.id.tv_b, 10);
        sViewsWithIds.put(com.manhai.csql.R.id.seek_b, 11);
        sViewsWithIds.put(com.manhai.csql.R.id.tv_b_key, 12);
        sViewsWithIds.put(com.manhai.csql.R.id.rv_colors, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBackgroundColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 id'd views listed above. A smaller count would leave later
        // slots unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogBackgroundColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // btnConfirm is read from slot 3, where btn_confirm was stored, and rvColors from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping before setRootTag claims it for this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. With no expressions, it only causes one
                // empty binding pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while dirty bits remain; executeBindings clears all of
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable this layout accepts. Any other id is refused and returns
            // false.
            if (1 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener for getOnClickListener only; no dirty bit or rebind follows.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so resetting the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value is replaced with 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
