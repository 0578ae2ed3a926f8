/*
 * Hosts the four main pages in a ViewPager2 and keeps them in step with four bottom radio buttons.
 * initView builds the fragments and the buttons as two parallel lists, and their indices must
 * match: button i selects page i, and showing page i checks button i. A button tap calls
 * setCurrentItem. The page callback checks the matching button with its listener detached, so the
 * two paths never set each other off. Swiping is turned off, so pages change only through the
 * buttons.
 */
package com.prilania.new_edit_draw.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.manhai.csql.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.new_edit_draw.databinding.ActivityMainBinding;
import com.prilania.new_edit_draw.ui.mime.main.fra.MyMainFragment;
import com.prilania.new_edit_draw.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_edit_draw.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_edit_draw.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    /**
     * Index order matches mFragmentList and the page numbers in onCheckedChangeListener, because
     * onPageSelected looks buttons up by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {
        //fragment的实例初始化
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        //fragment添加进数组内部
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        //把按钮添加进数组里
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        //把ViewPager页面的缓存数量设置为3
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        //让ViewPager2不能被滑动
        binding.mainPage.setUserInputEnabled(false);
        //页面切换时同步底部按钮的选中状态
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position runs from 0 to 3 here, one per button; a page added without a matching
                // button would make get throw.
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching first stops setChecked from firing onCheckedChangeListener, which
                // would call setCurrentItem again for the page just selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        com.viterbi.basecore.CoreManager.getInstance().bindActivity(this);
    }

    /**
     * 底部按钮监听的点击事件
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Calls with isChecked false are ignored, so only a button becoming checked moves the
            // page.
            if (isChecked) {
                // Each id maps to a fixed page index from 0 to 3, in the same order used to fill
                // mFragmentList.
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void queryJsonSuccess(Object data, String url) {

    }

    @Override
    public void networkstateChange(boolean connect) {

    }
}
