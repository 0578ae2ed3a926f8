/*
 * Third main tab: a two-column grid of wallpapers. initView starts the two-step MainPresenter
 * fetch. queryJsonSuccess parses the result as a UrlInfo list, stores the full list in
 * UrlInfoCache and shows the first 16. The more1 button opens the full wallpaper list.
 */
package com.prilania.new_edit_draw.ui.mime.main.fra;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.manhai.csql.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_edit_draw.cache.UrlInfoCache;
import com.prilania.new_edit_draw.model.UrlInfo;
import com.prilania.new_edit_draw.databinding.FraMain03Binding;
import com.prilania.new_edit_draw.ui.mime.adapter.WallpaperAdapter;
import com.prilania.new_edit_draw.ui.mime.main.MainPresenter;
import com.prilania.new_edit_draw.ui.mime.main.MainView;
import com.prilania.new_edit_draw.ui.mime.wallpaper.WallpaperListActivity;

import java.lang.reflect.Type;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, MainPresenter> implements MainView {

    private WallpaperAdapter wallpaperAdapter;


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    private List<UrlInfo> mTop4Wallpapers;
    private MainPresenter presenter;

    @Override
    public void initView() {
        // Empty until queryJsonSuccess calls setData.
        wallpaperAdapter = new WallpaperAdapter(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerHotWallpaper.setLayoutManager(gridLayoutManager);
        binding.recyclerHotWallpaper.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerHotWallpaper.setAdapter(wallpaperAdapter);

        //初始化
        presenter = new MainPresenter(this);
        presenter.fetchData("http://resource.example/data/getOssUrlByDataId?dataId=SMUYAKUL1019352450152542208");
        com.viterbi.basecore.CoreManager.getInstance().attachToContainer(getActivity(), binding.container);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.more1:
                startActivity(new Intent(getContext(), WallpaperListActivity.class));
                break;
        }
    }

    @Override
    public void queryJsonSuccess(Object data, String url) {
        // 解析数据
        try {
            Gson gson = new Gson();
            // Turning the untyped result into JSON and back with a TypeToken gives a typed UrlInfo
            // list.
            String json = gson.toJson(data);
            Log.e("json数据：", json);

            Type listType = new TypeToken<List<UrlInfo>>() {}.getType();
            List<UrlInfo> result = new Gson().fromJson(json, listType);
            // A missing or empty list shows a toast and leaves both the cache and the grid as they
            // were.
            if (result == null || result.isEmpty()) {
                ToastUtils.showShort("暂无壁纸数据");
                return;
            }
            // 缓存全部壁纸数据
            UrlInfoCache.getInstance().setUrls(result);

            // 取前16条，确保不越界
            int toIndex = Math.min(16, result.size());
            result = result.subList(0, toIndex);

            wallpaperAdapter.setData(result);

        } catch (Exception e) {
            // 捕获解析异常（如JSON结构错误、类型不匹配等）
            Log.e("数据解析失败", e.getMessage());

        }
    }
}
