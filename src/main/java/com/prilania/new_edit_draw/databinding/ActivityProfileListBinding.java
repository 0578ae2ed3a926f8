/*
 * Provides typed fields for the profile list layout, a frame container, an included toolbar
 * binding and a recycler view, along with a bindable click listener. A concrete subclass fills the
 * fields through the protected constructor and implements setOnClickListener; the static methods
 * inflate activity_profile_list or bind a view already built from it.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manhai.csql.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityProfileListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  /**
   * Binding of the included toolbar layout rather than a View; the outer binding drives its
   * invalidation and rebinds.
   */
  @NonNull
  public final ViewToolbarBinding include;
  @NonNull
  public final RecyclerView recyclerProfileList;

  /**
   * Null until the subclass setter stores a listener; getOnClickListener returns whatever was last
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewToolbarBinding include, RecyclerView recyclerProfileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.recyclerProfileList = recyclerProfileList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root; the returned binding already wraps
    // the toolbar.
    return ViewDataBinding.<ActivityProfileListBinding>inflateInternal(inflater, R.layout.activity_profile_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityProfileListBinding>inflateInternal(inflater, R.layout.activity_profile_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileListBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_profile_list, as the cast assumes that layout's
    // binding class.
    return (ActivityProfileListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_list);
  }
}
