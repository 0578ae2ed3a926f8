/*
 * First main tab: a three-column grid of comics loaded through MainPresenter. initView sets up an
 * empty adapter and starts the two-step fetch. The result returns in queryJsonSuccess, which
 * parses it as a ContentInfo list, stores the full list in ContentInfoCache and shows a slice of
 * it. The more1 button opens the full comic list.
 */
package com.prilania.new_edit_draw.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.manhai.csql.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_edit_draw.cache.ContentInfoCache;
import com.prilania.new_edit_draw.model.ContentInfo;
import com.prilania.new_edit_draw.databinding.FraMain01Binding;
import com.prilania.new_edit_draw.ui.mime.adapter.ComicAdapter;
import com.prilania.new_edit_draw.ui.mime.comic.ComicListActivity;
import com.prilania.new_edit_draw.ui.mime.main.MainPresenter;
import com.prilania.new_edit_draw.ui.mime.main.MainView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding,MainPresenter> implements MainView {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    private ComicAdapter mAdapter;
    private MainPresenter presenter;

    private List<ContentInfo> cList=new ArrayList<>();

    @Override
    public void initView() {
        // Starts with no items; queryJsonSuccess fills it once the request returns.
        mAdapter = new ComicAdapter(null);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerComic.setLayoutManager(gridLayoutManager);
        binding.recyclerComic.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerComic.setAdapter(mAdapter);

        //初始化
        presenter = new MainPresenter(this);
        presenter.fetchData("http://resource.example/data/getOssUrlByDataId?dataId=XROMQUPD963408393555685376");

        com.viterbi.basecore.CoreManager.getInstance().loadIntoContainer(getActivity(),binding.container5);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private ActivityResultLauncher launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()==Activity.RESULT_OK){
                Intent data = result.getData();
            }
        }
    });
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.more1:
                startActivity(new Intent(getContext(), ComicListActivity.class));
                break;
        }
    }

    @Override
    public void queryJsonSuccess(Object data, String url) {
        // 解析数据
        try {
            Gson gson = new Gson();
            // The response arrives as a generic object, and turning it into JSON and back with a
            // TypeToken yields a typed ContentInfo list.
            String json = gson.toJson(data);
            Log.e("json数据：", json);

            Type listType = new TypeToken<List<ContentInfo>>() {}.getType();
            List<ContentInfo> result = new Gson().fromJson(json, listType);
            // On a null or empty list nothing is cached and the grid keeps its previous items.
            if (result == null || result.isEmpty()) {
                Log.e("ComicData", "未获取到漫画数据");
                return;
            }
            // 缓存全部漫画数据
            ContentInfoCache.getInstance().setContents(result);

            // 跳过第1条，取其后最多18条，确保不越界
            int toIndex = Math.min(19, result.size());
            // subList returns a view backed by the parsed list, not a copy.
            result = result.subList(1, toIndex);

            mAdapter.setData(result);

        } catch (Exception e) {
            // 捕获解析异常（如JSON结构错误、类型不匹配等）
            Log.e("数据解析失败", e.getMessage());

        }
    }


}
