// Stand-in for the maker's base library com.viterbi.common.baseUi.FeedbackActivity (no feedback server).
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_feedback);
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("意见反馈");
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            ToastUtils.showShort("感谢您的反馈");
            finish();
        });
    }
}
