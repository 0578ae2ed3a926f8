/*
 * Gives typed access to the image and title views of the item_draw_list row layout and keeps a
 * click listener variable for that row. Rows are made through the static inflate or bind methods,
 * which let the data binding library create the concrete subclass and hand its views to the
 * protected constructor. Only the getter for the listener is implemented here.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public abstract class ItemDrawListBinding extends ViewDataBinding {
  @NonNull
  public final TextView comicTitle;
  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemDrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comicTitle, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicTitle = comicTitle;
    this.ivImg = ivImg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemDrawListBinding>inflateInternal(inflater, R.layout.item_draw_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDrawListBinding>inflateInternal(inflater, R.layout.item_draw_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDrawListBinding bind(@NonNull View view) {
    return (ItemDrawListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_draw_list);
  }
}
