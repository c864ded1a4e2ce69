/*
 * Receives PermissionManager's answer to a request it handled.
 */
package com.fenvenor.callername.callblocker.permission;

public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
