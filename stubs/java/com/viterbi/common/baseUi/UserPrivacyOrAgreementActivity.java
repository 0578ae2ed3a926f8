// Stand-in for the maker's base library com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity (terms/privacy page).
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        // "type" tells which page; its address comes under "app_terms" or "app_privacy".
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(agreement ? "用户协议" : "隐私政策");
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy"));
    }
}
