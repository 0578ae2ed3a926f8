/*
 * Declares the typed binding for activity_comic_list. It holds a frame container, the nested
 * toolbar binding and a recycler view, plus one bindable click listener whose setter the concrete
 * subclass provides. The static inflate and bind methods create or find instances through
 * ViewDataBinding with the default binding component.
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

public abstract class ActivityComicListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ViewToolbarBinding include;
  @NonNull
  public final RecyclerView recyclerComicList;

  /**
   * The field is null until the subclass setter stores a listener, and getOnClickListener returns
   * it as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityComicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewToolbarBinding include, RecyclerView recyclerComicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.recyclerComicList = recyclerComicList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityComicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityComicListBinding>inflateInternal(inflater, R.layout.activity_comic_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityComicListBinding>inflateInternal(inflater, R.layout.activity_comic_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityComicListBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_comic_list.
    return (ActivityComicListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comic_list);
  }
}
