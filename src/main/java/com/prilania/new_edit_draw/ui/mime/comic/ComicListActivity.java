/*
 * Lists comics from the shared ContentInfoCache in a three-column grid, leaving out the first
 * cached entry. initView builds an empty adapter, attaches it to the grid and then hands it a
 * sublist of the cache. A missing or empty cache only shows a toast, and a list banner ad is
 * placed in either case.
 */
package com.prilania.new_edit_draw.ui.mime.comic;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.manhai.csql.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_edit_draw.model.ContentInfo;
import com.prilania.new_edit_draw.databinding.ActivityComicListBinding;
import com.prilania.new_edit_draw.cache.ContentInfoCache;
import com.prilania.new_edit_draw.ui.mime.adapter.ComicAdapter;

import java.util.List;

public class ComicListActivity extends WrapperBaseActivity<ActivityComicListBinding, BasePresenter> {

    /**
     * 过滤后的数据
     * */
    List<ContentInfo> filteredComics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comic_list);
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
        this.initToolBar("更多漫画");
        this.getImageViewLeft().setImageResource(R.mipmap.aa_yyxx_ic1);
        showRightTitle();
        this.getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBaseBlack));

        // Created with no data so the grid has an adapter before any items exist; setData supplies
        // them below.
        mAdapter = new ComicAdapter(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerComicList.setLayoutManager(gridLayoutManager);
        binding.recyclerComicList.setAdapter(mAdapter);

        List<ContentInfo> allComics = ContentInfoCache.getInstance().getContents();
        // With exactly one cached entry, the sublist from index 1 is empty: the grid gets no items
        // and no toast is shown.
        if (allComics != null && !allComics.isEmpty()) {
            // 跳过第一条数据，只显示后续数据
            filteredComics = allComics.subList(1, allComics.size());
            mAdapter.setData(filteredComics);
            binding.recyclerComicList.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort("暂无漫画数据");
        }

        AdManager.getInstance().showListBanner(this, binding.container);
    }

    /**
     * Declared here but assigned in initView before any use.
     */
    private ComicAdapter mAdapter;

}
