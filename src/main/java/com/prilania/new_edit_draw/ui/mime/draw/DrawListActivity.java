/*
 * Shows drawing templates from the shared TypedImageCache in a three-column grid with 10-unit item
 * padding. initView sets up the toolbar, creates an empty adapter and attaches it, then passes the
 * cached list straight to it. A null or empty cache leaves the grid without items and shows a
 * toast instead. Unlike the comic list, no cached item is skipped and no banner ad is placed.
 */
package com.prilania.new_edit_draw.ui.mime.draw;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.manhai.csql.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_edit_draw.model.TypedImage;
import com.prilania.new_edit_draw.databinding.ActivityDrawListBinding;
import com.prilania.new_edit_draw.cache.TypedImageCache;
import com.prilania.new_edit_draw.ui.mime.adapter.DrawAdapter;

import java.util.List;

public class DrawListActivity extends WrapperBaseActivity<ActivityDrawListBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_draw_list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void initView() {
        this.initToolBar("更多画板");
        this.getImageViewLeft().setImageResource(R.mipmap.aa_xqy_ic01);
        showRightTitle();
        this.getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBaseBlack));

        // 初始化适配器
        mAdapter = new DrawAdapter(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerDrawList.setLayoutManager(gridLayoutManager);
        binding.recyclerDrawList.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerDrawList.setAdapter(mAdapter);

        // 从 TypedImageCache 获取数据
        List<TypedImage> typedImages = TypedImageCache.getInstance().getTypedImages();
        if (typedImages != null && !typedImages.isEmpty()) {
            // The cached list is handed over without copying in this method, so the adapter gets
            // the same list object the cache returned.
            mAdapter.setData(typedImages);
            binding.recyclerDrawList.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort("暂无绘画模板数据");
        }
    }

    /**
     * Assigned in initView before use and null until then.
     */
    private DrawAdapter mAdapter;

}
