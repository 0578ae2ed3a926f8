/*
 * Robolectric tests of the launcher's consent dialog. launch builds LauncherActivity, consent
 * fetches the PermissionsDialog it must show, and each test presses a button or link in that
 * dialog. assertPageStarted is public static so that MainScreenTest can check the same terms and
 * privacy pages.
 */
package com.prilania.new_edit_draw.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.TestSupport;
import com.prilania.new_edit_draw.common.App;
import com.prilania.new_edit_draw.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private static Activity launch() {
        // setup() runs create, start and resume, so any dialog shown on start-up is already up
        // when launch returns.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog, or a dialog of another type, fails here, so the clicks below reach a
        // visible PermissionsDialog.
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());
        return dialog;
    }

    private static void assertMainStarted(Activity launcher) {
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /** Checks the started intent for the terms/privacy page, then opens it and checks the address it loads. */
    public static void assertPageStarted(String type, String key, String url) {
        Intent intent = TestSupport.nextStarted();
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(url, intent.getStringExtra(key));
        UserPrivacyOrAgreementActivity page = TestSupport.open(UserPrivacyOrAgreementActivity.class, intent);
        // Opening the page checks that the extra under key is also the address its WebView loaded,
        // as read back from Robolectric's shadow.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void agreeOpensMainAndLaterLaunchesSkipTheDialog() {
        Activity launcher = launch();
        consent().findViewById(R.id.btn_agree).performClick();
        assertMainStarted(launcher);
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
        // Comparing the count of shown dialogs before and after a second launch proves that the
        // stored consent keeps the dialog from showing again.
        int shown = ShadowDialog.getShownDialogs().size();
        assertMainStarted(launch());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refuseFinishesTheApp() {
        // An unrelated open activity shows that refusing finishes more than the launcher.
        Activity other = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Activity launcher = launch();
        consent().findViewById(R.id.btn_refuse).performClick();
        assertTrue(launcher.isFinishing() && other.isFinishing());
        assertNull(TestSupport.nextStarted());
        // Refusing leaves the agreement flag false.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void linksOpenTermsAndPrivacy() {
        Activity launcher = launch();
        Dialog dialog = consent();
        dialog.findViewById(R.id.tv_agreement).performClick();
        assertPageStarted("agreement", "app_terms", App.termsUrl);
        dialog.findViewById(R.id.tv_privacy).performClick();
        assertPageStarted("privacy", "app_privacy", App.privacyUrl);
        // Following the links neither closes the dialog nor finishes the launcher.
        assertTrue(dialog.isShowing() && !launcher.isFinishing());
    }
}
