/*
 * Declares the typed binding for activity_draw_list. It holds the nested toolbar binding, a
 * recycler view and one bindable click listener whose setter the concrete subclass implements.
 * Instances are created or looked up through the static inflate and bind methods, which use
 * ViewDataBinding and the default binding component.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manhai.csql.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityDrawListBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;
  @NonNull
  public final RecyclerView recyclerDrawList;

  /**
   * The listener is null until set, and getOnClickListener returns the stored value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RecyclerView recyclerDrawList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerDrawList = recyclerDrawList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDrawListBinding>inflateInternal(inflater, R.layout.activity_draw_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityDrawListBinding>inflateInternal(inflater, R.layout.activity_draw_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrawListBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_draw_list.
    return (ActivityDrawListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_draw_list);
  }
}
