/*
 * Gives typed access to the cover image, title and content text views of the item_comic_list row
 * layout, and holds a click listener variable for that row. The static inflate and bind methods go
 * through the data binding library, which builds the concrete subclass and passes the found views
 * into the protected constructor. setOnClickListener is left to that subclass, while the getter
 * here only reads the stored field.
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

public abstract class ItemComicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView comicContent;
  @NonNull
  public final TextView comicTitle;
  @NonNull
  public final ImageView ivCover;

  /**
   * Written by the concrete setOnClickListener and null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemComicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comicContent, TextView comicTitle, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicContent = comicContent;
    this.comicTitle = comicTitle;
    this.ivCover = ivCover;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemComicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters, unless attachToRoot is true, in which case the row is
    // also added to it.
    return ViewDataBinding.<ItemComicListBinding>inflateInternal(inflater, R.layout.item_comic_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComicListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemComicListBinding>inflateInternal(inflater, R.layout.item_comic_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemComicListBinding bind(@NonNull View view) {
    return (ItemComicListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comic_list);
  }
}
