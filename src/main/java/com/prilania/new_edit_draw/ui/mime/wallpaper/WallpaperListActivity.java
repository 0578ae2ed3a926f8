/*
 * Shows the wallpapers held in UrlInfoCache in a two-column grid. initView creates an empty
 * WallpaperAdapter and wires it to the RecyclerView with spacing, then loads the cached list into
 * it. Unlike the avatar list, this screen does not change the RecyclerView's visibility or call
 * CoreController.
 */
package com.prilania.new_edit_draw.ui.mime.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.manhai.csql.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_edit_draw.cache.UrlInfoCache;
import com.prilania.new_edit_draw.model.UrlInfo;
import com.prilania.new_edit_draw.databinding.ActivityWallpaperListBinding;
import com.prilania.new_edit_draw.ui.mime.adapter.WallpaperAdapter;

import java.util.List;

public class WallpaperListActivity extends WrapperBaseActivity<ActivityWallpaperListBinding, BasePresenter> {
    
    private WallpaperAdapter mAdapter;
    
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    
    @Override
    public void initView() {
        initToolBar("更多壁纸");
        getImageViewLeft().setImageResource(R.mipmap.aa_xqy_ic01);
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBaseBlack));
        mAdapter = new WallpaperAdapter(null);
        // Two columns per row: for example, five wallpapers take three rows, and the last row is
        // half full.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setAdapter(mAdapter);
        List<UrlInfo> images = UrlInfoCache.getInstance().getUrls();
        // A null or empty cache leaves the grid empty and only shows a toast.
        if (images != null && !images.isEmpty()) {
            mAdapter.setData(images);
        } else {
            ToastUtils.showShort("暂无壁纸数据");
        }
    }
    
    /**
     * Empty: clicks routed here from the binding have no effect.
     */
    @Override
    public void onClickCallback(View view) {
    }
    
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_wallpaper_list);
    }
}
