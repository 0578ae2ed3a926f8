/*
 * Shows the avatars held in ImageInfoCache in a four-column grid. initView first builds an empty
 * ProfileAdapter and attaches it to the RecyclerView with spacing, and only then fills it from the
 * cache. Clicks routed to this screen have no effect.
 */
package com.prilania.new_edit_draw.ui.mime.profile;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.manhai.csql.R;
import com.viterbi.basecore.CoreController;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_edit_draw.cache.ImageInfoCache;
import com.prilania.new_edit_draw.model.ImageInfo;
import com.prilania.new_edit_draw.databinding.ActivityProfileListBinding;
import com.prilania.new_edit_draw.ui.mime.adapter.ProfileAdapter;

import java.util.List;

public class ProfileListActivity extends WrapperBaseActivity<ActivityProfileListBinding, BasePresenter> {
    
    private ProfileAdapter mAdapter;
    
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    
    @Override
    public void initView() {
        initToolBar("更多头像");
        getImageViewLeft().setImageResource(R.mipmap.aa_xqy_ic01);
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBaseBlack));
        // The adapter starts with no list. It receives the cached images through setData below,
        // after the RecyclerView has been wired up.
        mAdapter = new ProfileAdapter(null);
        // Four columns per row: for example, ten cached avatars take three rows, and the last row
        // holds two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.recyclerProfileList.setLayoutManager(gridLayoutManager);
        binding.recyclerProfileList.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerProfileList.setAdapter(mAdapter);
        List<ImageInfo> images = ImageInfoCache.getInstance().getImages();
        // A null or empty cache leaves the adapter empty and only shows a toast. The list is made
        // visible only when there is data.
        if (images != null && !images.isEmpty()){
            mAdapter.setData(images);
            binding.recyclerProfileList.setVisibility(View.VISIBLE);
        }else {
            ToastUtils.showShort("暂无头像数据");
        }
        CoreController.getInstance().showInContainer(this,binding.container);
    }
    
    /**
     * Empty: this screen handles no clicks itself.
     */
    @Override
    public void onClickCallback(View view) {
    }
    
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_profile_list);
    }
}
