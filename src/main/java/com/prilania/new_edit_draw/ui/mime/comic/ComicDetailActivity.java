/*
 * Shows the detail page for one comic passed in the launching intent under the "COMIC_DATA" key.
 * onCreate only sets the layout, and initView does the rest: it reads that serialized ContentInfo
 * and closes the screen when it is absent. Otherwise it fills the toolbar with the comic's title,
 * loads a rounded cover with a fallback image, and writes the episode line and the fields parsed
 * from the content text. A detail banner ad is placed last.
 */
package com.prilania.new_edit_draw.ui.mime.comic;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.manhai.csql.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_edit_draw.model.ContentInfo;
import com.prilania.new_edit_draw.databinding.ActivityComicDetailBinding;
import com.prilania.new_edit_draw.utils.ComicContentUtil;

public class ComicDetailActivity extends WrapperBaseActivity<ActivityComicDetailBinding, BasePresenter> {

    /**
     * Set once in initView from the intent extra; it stays null only on the path that finishes the
     * activity.
     */
    private ContentInfo mComic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comic_detail);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void initView() {
        mComic = (ContentInfo) getIntent().getSerializableExtra("COMIC_DATA");
        // Without a comic there is nothing to show. The return matters because finish() does not
        // stop the rest of this method from running, and every later line reads mComic.
        if (mComic == null) {
            finish();
            return;
        }

        this.initToolBar(mComic.getTitle());
        this.getImageViewLeft().setImageResource(R.mipmap.aa_xqy_ic01);
        showRightTitle();
        // The cover below uses a 20-pixel corner radius and the same image for placeholder and
        // error, so a failed load looks like one still loading.
        this.getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBaseBlack));

        // 加载封面
        Glide.with(this)
                .load(mComic.getBanner())
                .placeholder(R.mipmap.image)
                .error(R.mipmap.image)
                .transform(new RoundedCorners(20))
                .into(binding.ivBanner);

        // 显示集数
        binding.comicCount.setText("总集：" + (mComic.getSubtitle() != null ? mComic.getSubtitle() : "未知"));

        // 解析 content 获取类型、导演、演员、地区、年代、剧情
        ComicContentUtil.ComicInfo info = ComicContentUtil.parse(mComic.getContent());
        // Each label is a fixed prefix joined with the parsed field as returned, so whatever the
        // parser gives for a missing field appears after the prefix.
        binding.comicType.setText("类型：" + info.type);
        binding.comicDirector.setText("导演：" + info.director);
        binding.comicRegionYear.setText("地区：" + info.region + " | 年代：" + info.year);
        binding.comicActors.setText("主演：" + info.actors);
        binding.comicPlot.setText(info.plot);

        // Runs only after the text and the cover request are set up, and puts the banner into
        // container5.
        AdManager.getInstance().showDetailBanner(this, binding.container5);
    }


}
