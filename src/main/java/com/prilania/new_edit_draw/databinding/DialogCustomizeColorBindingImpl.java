/*
 * Binds the color customizing dialog layout by mapping its preview view, key label, confirm button
 * and three triples of label, seek bar and key text into the base fields. Construction walks the
 * tree once, marks a full invalidation and schedules a rebind; executeBindings only clears the
 * dirty word. The click listener setter only stores the value, so setting it alone leaves the
 * dirty word untouched and schedules no rebind.
 */
package com.prilania.new_edit_draw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public class DialogCustomizeColorBindingImpl extends DialogCustomizeColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets an index from 1 to 12 with the root at 0, which is why mapBindings is asked
        // for 13 slots.
        sViewsWithIds.put(R.id.view_color_preview, 1);
        sViewsWithIds.put(R.id.color_key, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.tv_r, 4);
        sViewsWithIds.put(R.id.seek_r, 5);
        sViewsWithIds.put(R.id.tv_r_key, 6);
        sViewsWithIds.put(R.id.tv_g, 7);
        sViewsWithIds.put(R.id.seek_g, 8);
        sViewsWithIds.put(R.id.tv_g_key, 9);
        sViewsWithIds.put(R.id.tv_b, 10);
        sViewsWithIds.put(R.id.seek_b, 11);
        sViewsWithIds.put(R.id.tv_b_key, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCustomizeColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once; views not listed in sViewsWithIds are not captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCustomizeColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not index order: the button at 3
        // and text at 2 come first, then the seek bars at 11, 8 and 5, so a changed index must be
        // matched here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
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
        // The ConstraintLayout root sits at index 0 and is kept privately; only its layout tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-invalidation bit alone, replacing the all-ones start value during
            // construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only through the dirty word; there is no nested binding to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is taken and passed to setOnClickListener; other ids return false.
        if (1 != variableId) {
            return false;
        }
        setOnClickListener((android.view.View.OnClickListener) variable);
        return true;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener without raising a dirty bit, notifying or requesting a rebind, and
        // executeBindings never reads it.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word ends the pass, so hasPendingBindings reports false until the next
            // invalidation.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
