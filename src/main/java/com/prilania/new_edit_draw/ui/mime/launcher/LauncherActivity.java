/*
 * Runs the app's startup screen: it sets the splash background, asks for privacy consent on first
 * launch, then lets the presenter load. Consent is stored in shared preferences, so later launches
 * skip the dialog and call presenter.loadData() straight from onCreate. toMain, the LauncherView
 * callback, chains three steps: AdManager init, then the splash ad, then the switch to
 * MainActivity. Each step starts inside the previous step's finish callback.
 */
package com.prilania.new_edit_draw.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.manhai.csql.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.new_edit_draw.common.App;
import com.prilania.new_edit_draw.databinding.ActivityLauncherBinding;
import com.prilania.new_edit_draw.ui.mime.main.MainActivity;
import com.prilania.new_edit_draw.utils.VTBStringUtils;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because the stored-consent branch
        // calls presenter.loadData() at once.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }


    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch on the mask, so views beneath it get nothing
                // while the ad manager asks for blocking. Returning false lets the event pass on.
                if (AdManager.getInstance().shouldBlockTouch()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The background is looked up by resource name at runtime; when no drawable matches, the
        // layout's own background stays.
        Drawable launcherBg = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (launcherBg != null) {

            binding.conBg.setBackground(launcherBg);
        }
    }

    private void permissionsCheck() {
        // Until the user has agreed, nothing is loaded here; the dialog's onYes is the only other
        // path to loadData.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            // show user agreement
            showPermissionsDialog();
        } else {
            presenter.loadData();
        }
    }

    private void showPermissionsDialog(){
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the whole app rather than just closing this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "漫海漫画板");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs start only after consent and before loadData runs; the
                // agreement flag is saved last.
                VTBApplication.getInstance().initThirdSdk();
                presenter.loadData();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "漫海漫画板");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // shown only while the activity is still alive.
        if(!mContext.isFinishing()){
            dialog.show();
        }
    }


    @Override
    public void toMain() {
        // start() is called only from this callback, so the splash ad is never requested before ad
        // initialisation reports finished.
        AdManager.getInstance().init(this, App.channelName, new AdManager.InitCallback() {
            @Override
            public void onFinished() {
                start();
            }
        });

    }

    private void start(){
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.SplashCallback() {
            @Override
            public void onFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from MainActivity
                // does not return to the splash.
                finish();
            }
        });
    }

}
