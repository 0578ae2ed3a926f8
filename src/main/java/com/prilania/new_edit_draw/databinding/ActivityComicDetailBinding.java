/*
 * Declares the typed binding for the activity_comic_detail layout. It holds final references to
 * six text views, a banner image and a frame container, plus a nested binding for the included
 * toolbar and one bindable click listener. Callers obtain instances only through the static
 * inflate and bind methods, which go through ViewDataBinding with the default binding component.
 * The concrete subclass resolves the views and implements the listener setter.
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

import com.manhai.csql.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView comicActors;
  @NonNull
  public final TextView comicCount;
  @NonNull
  public final TextView comicDirector;
  @NonNull
  public final TextView comicPlot;
  @NonNull
  public final TextView comicRegionYear;
  @NonNull
  public final TextView comicType;
  @NonNull
  public final FrameLayout container5;
  @NonNull
  public final ViewToolbarBinding include;
  @NonNull
  public final ImageView ivBanner;

  /**
   * The getter returns this field as last stored by the subclass setter, and null before any
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass resolves each view from the inflated tree and passes it here in field order; this
   * constructor only records them.
   */
  protected ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comicActors, TextView comicCount, TextView comicDirector, TextView comicPlot, TextView comicRegionYear, TextView comicType, FrameLayout container5, ViewToolbarBinding include, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicActors = comicActors;
    this.comicCount = comicCount;
    this.comicDirector = comicDirector;
    this.comicPlot = comicPlot;
    this.comicRegionYear = comicRegionYear;
    this.comicType = comicType;
    this.container5 = container5;
    this.include = include;
    this.ivBanner = ivBanner;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from activity_comic_detail; the cast assumes
   * the view came from that layout.
   */
  public static ActivityComicDetailBinding bind(@NonNull View view) {
    return (ActivityComicDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comic_detail);
  }
}
