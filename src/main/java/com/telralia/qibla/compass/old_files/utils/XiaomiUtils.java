package com.telralia.qibla.compass.old_files.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * MIUI's own permissions (such as showing on the lock screen or starting in the background) are
 * app-ops that the platform's permission checks don't cover.
 */
public final class XiaomiUtils {

    private final Context context;

    private XiaomiUtils(Context context) {
        this.context = context;
    }

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static XiaomiUtils getInstance(Context context) {
        return new XiaomiUtils(context);
    }

    /**
     * Whether MIUI allows the app-op with this code; true where it can't be asked.
     */
    public boolean isCustomPermissionGranted(int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (int) check.invoke(manager, op, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * MIUI's screen for this app's permissions.
     */
    public Intent getPermissionManagerIntent() {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", context.getPackageName());
        return intent;
    }
}
