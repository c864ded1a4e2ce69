/*
 * Asks for runtime permissions and routes the answer back, keeping the context and one pending
 * callback in static fields. askForPermission saves the callback and starts the request. The
 * activity then forwards its result to onRequestPermissionsResult, which checks the request code,
 * clears the saved callback and calls it. A second ask before the answer replaces the first
 * callback, which then hears nothing.
 */
package com.fenvenor.callername.callblocker.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions. init must be called once (CallerIDApp does) before checkPermission.
 */
public class PermissionManager {

    /**
     * Results with any other request code are left alone.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;

    private static Context context;
    private static PermissionCallback permissionCallback;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions; the callback hears the answer through onRequestPermissionsResult.
     */
    public static void askForPermission(Activity activity, String[] permissions, PermissionCallback callback) {
        permissionCallback = callback;
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * Called from the activity's onRequestPermissionsResult. All granted calls permissionGranted,
     * anything else (including a cancelled request) permissionRefused.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        // The callback is cleared before the call, so a repeated result is dropped and the
        // callback may start a new request.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;

        // An empty result, as from a cancelled request, starts false and counts as refused.
        // {GRANTED, DENIED} breaks at the second entry and also refuses.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
