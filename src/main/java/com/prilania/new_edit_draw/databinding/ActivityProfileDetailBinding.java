/*
 * Gives typed access to the profile detail layout: an included toolbar binding, an avatar image
 * and a save text, plus a bindable click listener. A concrete subclass receives these through the
 * protected constructor and implements setOnClickListener; the static methods inflate
 * activity_profile_detail or bind an existing view of it.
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
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityProfileDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a View; its state is owned and refreshed
   * by the outer binding.
   */
  @NonNull
  public final ViewToolbarBinding include;
  @NonNull
  public final ImageView ivAvatar;
  /**
   * The view that the subclass's bindings give the click listener.
   */
  @NonNull
  public final TextView textSave;

  /**
   * Null until setOnClickListener stores a listener; the subclass copies it onto textSave during a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivAvatar, TextView textSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.textSave = textSave;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; the toolbar's binding is already created
    // inside the returned one.
    return ViewDataBinding.<ActivityProfileDetailBinding>inflateInternal(inflater, R.layout.activity_profile_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityProfileDetailBinding>inflateInternal(inflater, R.layout.activity_profile_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileDetailBinding bind(@NonNull View view) {
    // The view must come from activity_profile_detail; the cast relies on the library mapping that
    // layout to this class.
    return (ActivityProfileDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_detail);
  }
}
