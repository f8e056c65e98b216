/*
 * Gates MainActivity.doNext behind coarse and fine location permissions. It calls doNext at once
 * when both are held, and otherwise requests them and calls it from the permission result once
 * they are granted.
 */
package com.garravel.phone.ubication.land.instant;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    private static final String[] PERMISSION_DONEXT = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Request code 0 ties the system's answer back to this request in onRequestPermissionsResult;
     * any other code is ignored.
     */
    private static final int REQUEST_DONEXT = 0;

    private MainActivityPermissionsDispatcher() {
    }

    static void doNextWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DONEXT)) {
            target.doNext();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DONEXT, REQUEST_DONEXT);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_DONEXT) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.doNext();
            }
        }
    }

}
