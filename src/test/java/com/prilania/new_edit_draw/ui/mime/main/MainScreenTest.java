/*
 * Robolectric tests of MainActivity opened through TestSupport. One test checks that its four
 * radio buttons and the ViewPager2 pages follow each other both ways; the other checks that each
 * My tab row opens its page.
 */
package com.prilania.new_edit_draw.ui.mime.main;

import static com.prilania.new_edit_draw.ui.mime.launcher.LauncherTest.assertPageStarted;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.TestSupport;
import com.prilania.new_edit_draw.common.App;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.startContentServer();
        main = TestSupport.openMain();
    }

    @Test
    public void buttonsAndPagesStayInStep() {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] ids = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // ids[i] must select page i, so rb_my is page 3, and ending on 0 makes rb_one move the
        // pager back from page 3.
        for (int i : new int[]{1, 2, 3, 0}) {
            main.findViewById(ids[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        for (int i : new int[]{2, 0, 3, 1}) {
            pager.setCurrentItem(i);
            for (int j = 0; j < ids.length; j++) {
                // Only the button whose index equals the page may be checked; the message, e.g.
                // 2/0, names the page and button that disagree.
                assertEquals(i + "/" + j, i == j, ((RadioButton) main.findViewById(ids[j])).isChecked());
            }
        }
    }

    @Test
    public void myTabRowsOpenTheirPages() {
        main.findViewById(R.id.rb_my).performClick();
        main.findViewById(R.id.ll_mine_about_us).performClick();
        TestSupport.openStarted(AboutActivity.class);
        main.findViewById(R.id.ll_mine_message).performClick();
        TestSupport.openStarted(FeedbackActivity.class);
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        // Terms and privacy are checked with LauncherTest's helper, which also opens the page and
        // checks the address it loads.
        assertPageStarted("agreement", "app_terms", App.termsUrl);
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        assertPageStarted("privacy", "app_privacy", App.privacyUrl);
    }
}
