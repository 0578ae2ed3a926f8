// Stand-in for the maker's base library com.viterbi.common.widget.dialog.PermissionsDialog (privacy consent).
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setContentView(R.layout.dialog_base_permissions);
        setCancelable(false);
        findViewById(R.id.tv_agreement).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.tv_privacy).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            callback.onYes();
            dismiss();
        });
        findViewById(R.id.btn_refuse).setOnClickListener(v -> {
            callback.onNo();
            dismiss();
        });
    }
}
