/*
 * A settings-style page that turns row taps into navigation: about and feedback screens, terms and
 * privacy pages, and a permission page. Clicks arrive through the click listener set on the
 * binding in bindEvent, and onClickCallback picks the target by view id.
 */
package com.prilania.new_edit_draw.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.manhai.csql.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.prilania.new_edit_draw.common.App;
import com.prilania.new_edit_draw.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        // Rows reach onClickCallback only if the layout passes them this listener, so each id
        // handled below has to be wired there.
        binding.setOnClickListener(this::onClickCallback);
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public void initView() {
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // Terms and privacy open the same activity and are told apart by the type extra,
                // which carries the PRIVACY enum constant's name as a string.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","示例企业");
                intent.putExtra("replayAppName", "漫海漫画板");
                // Terms get their URL under app_terms; the privacy case below uses app_privacy and
                // also adds the channel name.
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName","示例企业");
                intent1.putExtra("replayAppName", "漫海漫画板");
                intent1.putExtra("channelType", App.channelName);
                intent1.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent1);
                break;
            case R.id.ll_yinsi_setting:
                // Built with the host activity on each tap rather than kept as a field.
                JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
                jumpPermissionManagement.jumpPermissionPage();
                break;
        }
    }
}
