// Stand-in for the maker's base library com.viterbi.common.base.WrapperBaseActivity (screen with view_toolbar).
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;

    // Runs once the layout is set, before initView: finds the included toolbar, if the layout has one.
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ivLeft = findViewById(R.id.iv_toolbar_left);
        tvTitle = findViewById(R.id.tv_toolbar_title);
        tvRight = findViewById(R.id.tv_toolbar_right);
        if (ivLeft != null) {
            ivLeft.setOnClickListener(v -> finish());
        }
    }

    protected void initToolBar(String title) {
        tvTitle.setText(title);
    }

    protected ImageView getImageViewLeft() {
        return ivLeft;
    }

    protected void showRightTitle() {
        tvRight.setVisibility(View.VISIBLE);
    }

    protected TextView getTopicTitle() {
        return tvTitle;
    }
}
