/*
 * Gives typed access to a frame container, a "more" label and a wallpaper list, with one bindable
 * click listener. Instances come from inflate on R.layout.fra_main_03 or from bind on an existing
 * view from that layout. The subclass stores the listener, notifies observers and wires it to the
 * label when bindings run.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manhai.csql.R;

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final TextView more1;
  @NonNull
  public final RecyclerView recyclerHotWallpaper;

  /**
   * Holds the listener the subclass setter assigns; reading it through getOnClickListener gives
   * the latest value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView more1, RecyclerView recyclerHotWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.more1 = more1;
    this.recyclerHotWallpaper = recyclerHotWallpaper;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot decides whether the new root is added to the supplied parent.
   */
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for a fra_main_03 view and casts it.
   */
  public static FraMain03Binding bind(@NonNull View view) {
    return (FraMain03Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_03);
  }
}
