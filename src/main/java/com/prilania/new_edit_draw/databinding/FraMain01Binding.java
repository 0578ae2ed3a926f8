/*
 * Typed access to a screen made of a frame container, a "more" label and a list, with one bindable
 * click listener. inflate builds R.layout.fra_main_01 and bind wraps a view already inflated from
 * it. Assigning the listener is the subclass's job; the subclass applies it to the label when
 * bindings execute.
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

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;
  @NonNull
  public final TextView more1;
  @NonNull
  public final RecyclerView recyclerComic;

  /**
   * Backing store for the listener property; the subclass setter writes it and announces the
   * change.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, TextView more1, RecyclerView recyclerComic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.more1 = more1;
    this.recyclerComic = recyclerComic;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The two-argument-less overload below is this one with a null parent and no attachment.
   */
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses or creates the binding for a view inflated from fra_main_01.
   */
  public static FraMain01Binding bind(@NonNull View view) {
    return (FraMain01Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_01);
  }
}
