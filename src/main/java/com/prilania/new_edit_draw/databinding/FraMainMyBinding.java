/*
 * Typed access to five clickable rows and a switch on a profile-style screen, with a bindable
 * click listener. inflate builds R.layout.fra_main_my and bind wraps an existing view from it. The
 * concrete subclass applies the listener to the five rows only; the switch is exposed for callers
 * to handle directly.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMineAboutUs;
  @NonNull
  public final LinearLayout llMineMessage;
  @NonNull
  public final LinearLayout llMineTiaokuan;
  @NonNull
  public final LinearLayout llMineYinsi;
  @NonNull
  public final LinearLayout llYinsiSetting;
  @NonNull
  public final Switch stGxh;

  /**
   * Shared listener property; the subclass setter assigns it and notifies observers under id 1.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, LinearLayout llYinsiSetting, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The parent contributes layout parameters; the view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the call above with no parent and no attachment.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already-inflated fra_main_my view, casting the binding found or created for it.
   */
  public static FraMainMyBinding bind(@NonNull View view) {
    return (FraMainMyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_my);
  }
}
