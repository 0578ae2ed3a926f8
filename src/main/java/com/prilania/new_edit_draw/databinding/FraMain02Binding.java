/*
 * Typed view holder for a scrolling screen with a frame container, two "more" labels, two lists, a
 * bottom banner image and a "go" label, plus a shared bindable click listener. inflate creates it
 * from R.layout.fra_main_02, and bind attaches it to a view already inflated from that layout. The
 * subclass implements the setter and pushes the listener onto the clickable views during binding.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manhai.csql.R;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final TextView more1;
  @NonNull
  public final TextView more2;
  @NonNull
  public final RecyclerView recyclerComicTemplate;
  @NonNull
  public final RecyclerView recyclerTx;
  @NonNull
  public final ImageView syBannerBottom;
  @NonNull
  public final TextView syGo;

  /**
   * Bindable property shared with the subclass; the subclass setter assigns it and fires the
   * change notification for id 1.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView more1, TextView more2, RecyclerView recyclerComicTemplate, RecyclerView recyclerTx, ImageView syBannerBottom, TextView syGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.more1 = more1;
    this.more2 = more2;
    this.recyclerComicTemplate = recyclerComicTemplate;
    this.recyclerTx = recyclerTx;
    this.syBannerBottom = syBannerBottom;
    this.syGo = syGo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false the returned root is not added to
   * root.
   */
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fra_main_02; the lookup result is cast to this type.
   */
  public static FraMain02Binding bind(@NonNull View view) {
    return (FraMain02Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_02);
  }
}
