// Stand-in for the maker's base library com.viterbi.common.utils.XXPermissionManager.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    // Reports true at once when every permission is granted; otherwise asks through a confirm popup (msg and the
    // prompt), then the system, and reports whether all are granted then.
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean b1, boolean b2,
            String title, String msg, boolean b3, String prompt, PermissionListener listener, String... permissions) {
        if (allGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg + "\n" + prompt)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
                    launcher.set(activity.getActivityResultRegistry().register("vtb_permissions_" + System.nanoTime(),
                            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                                launcher.get().unregister();
                                listener.requestResult(allGranted(activity, permissions));
                            }));
                    launcher.get().launch(permissions);
                })
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .show();
    }

    private static boolean allGranted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
