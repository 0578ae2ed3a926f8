/*
 * Second main tab with two grids: a four-column grid of profile images and a three-column grid of
 * drawing templates. initView starts two separate MainPresenter fetches. Each result returns to
 * queryJsonSuccess with the URL it was requested with. That URL decides whether the data is parsed
 * as ImageInfo or TypedImage, cached in the matching cache and sliced into the matching grid. Each
 * branch updates only its own grid, so nothing depends on which response arrives first. Buttons
 * open free drawing, the profile list and the drawing list.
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
import com.prilania.new_edit_draw.cache.ImageInfoCache;
import com.prilania.new_edit_draw.cache.TypedImageCache;
import com.prilania.new_edit_draw.model.ImageInfo;
import com.prilania.new_edit_draw.model.TypedImage;
import com.prilania.new_edit_draw.databinding.FraMain02Binding;
import com.prilania.new_edit_draw.ui.mime.adapter.DrawAdapter;
import com.prilania.new_edit_draw.ui.mime.adapter.ProfileAdapter;
import com.prilania.new_edit_draw.ui.mime.draw.DrawListActivity;
import com.prilania.new_edit_draw.ui.mime.draw.FreedomDrawActivity;
import com.prilania.new_edit_draw.ui.mime.main.MainPresenter;
import com.prilania.new_edit_draw.ui.mime.main.MainView;
import com.prilania.new_edit_draw.ui.mime.profile.ProfileListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, MainPresenter> implements MainView {

    private ProfileAdapter profileAdapter;
    private DrawAdapter drawAdapter;


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    private MainPresenter presenter;
    private List<ImageInfo> pList = new ArrayList<>();

    @Override
    public void initView() {
        // Profile grid, filled by the first fetch.
        profileAdapter = new ProfileAdapter(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        binding.recyclerTx.setLayoutManager(gridLayoutManager);
        binding.recyclerTx.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerTx.setAdapter(profileAdapter);


        // Template grid, filled by the second fetch.
        drawAdapter = new DrawAdapter(null);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 3);
        binding.recyclerComicTemplate.setLayoutManager(gridLayoutManager1);
        binding.recyclerComicTemplate.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerComicTemplate.setAdapter(drawAdapter);

        //初始化
        presenter = new MainPresenter(this);
        // Both URLs are compared letter for letter in queryJsonSuccess; changing one here without
        // the other leaves its response unhandled.
        presenter.fetchData("http://resource.example/data/getOssUrlByDataId?dataId=KMXFYJBP982749538337173504");
        presenter.fetchData("http://resource.example/data/getOssUrlByDataId?dataId=MKMYDCEQ982651324405657600");
        com.viterbi.basecore.CoreManager.getInstance().attachToContainer(getActivity(), binding.container);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Both ids open free drawing.
            case R.id.sy_go:
            case R.id.sy_banner_bottom:
                startActivity(new Intent(getContext(), FreedomDrawActivity.class));
                break;
            case R.id.more1:
                startActivity(new Intent(getContext(), ProfileListActivity.class));
                break;
            case R.id.more2:
                startActivity(new Intent(getContext(), DrawListActivity.class));
                break;
        }
    }

    @Override
    public void queryJsonSuccess(Object data, String url) {
        // 解析数据
        try {
            Gson gson = new Gson();
            // The untyped response goes back to JSON so each branch can parse it again with its
            // own element type.
            String json = gson.toJson(data);
            Log.e("json数据：", json);

            // 区分请求参数，分别解析不同的数据
            if (url.equals("http://resource.example/data/getOssUrlByDataId?dataId=KMXFYJBP982749538337173504")) {
                Type listType = new TypeToken<List<ImageInfo>>() {}.getType();
                List<ImageInfo> result = new Gson().fromJson(json, listType);
                // Null or empty data shows a toast and leaves this grid and its cache unchanged;
                // the other grid is not affected.
                if (result == null || result.isEmpty()) {
                    ToastUtils.showShort("暂无头像数据");
                    return;
                }
                // 缓存全部头像数据
                ImageInfoCache.getInstance().setImages(result);

                // 取前8条，确保不越界
                int toIndex = Math.min(8, result.size());
                result = result.subList(0, toIndex);

                profileAdapter.setData(result);
            } else if (url.equals("http://resource.example/data/getOssUrlByDataId?dataId=MKMYDCEQ982651324405657600")) {
                Type listType = new TypeToken<List<TypedImage>>() {}.getType();
                List<TypedImage> result = new Gson().fromJson(json, listType);
                if (result == null || result.isEmpty()) {
                    ToastUtils.showShort("暂无绘画模板数据");
                    return;
                }
                // 缓存全部模板数据
                TypedImageCache.getInstance().setTypedImages(result);

                // 取前6条，确保不越界
                int toIndex = Math.min(6, result.size());
                result = result.subList(0, toIndex);

                drawAdapter.setData(result);
            }


        } catch (Exception e) {
            // 捕获解析异常（如JSON结构错误、类型不匹配等）
            Log.e("数据解析失败", e.getMessage());

        }

    }
}
