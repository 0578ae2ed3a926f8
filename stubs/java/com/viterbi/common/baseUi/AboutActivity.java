// Stand-in for the maker's base library com.viterbi.common.baseUi.AboutActivity.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_about);
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("关于我们");
        PackageManager pm = getPackageManager();
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(pm));
        try {
            ((TextView) findViewById(R.id.tv_app_version)).setText("版本 " + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
    }
}
