/*
 * Gates the two location screens of MenuActivity behind fine location permission. Each check
 * method runs its action at once when the permission is held, and otherwise requests it under its
 * own request code. onRequestPermissionsResult uses that code to resume the matching action when
 * the permission is granted.
 */
package com.garravel.phone.ubication.land.instant;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MenuActivityPermissionsDispatcher {
    private static final String[] PERMISSION_DOMILOCALIZACION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Both actions need the same single permission, but each keeps its own array and request code,
     * so the result can be routed back to the right one.
     */
    private static final String[] PERMISSION_DOPHONELOCALIZACION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    private static final int REQUEST_DOMILOCALIZACION = 1;
    /**
     * Codes 1 and 2 select the action in onRequestPermissionsResult.
     * MainActivityPermissionsDispatcher uses 0 for its own request on another activity.
     */
    private static final int REQUEST_DOPHONELOCALIZACION = 2;

    private MenuActivityPermissionsDispatcher() {
    }

    static void doMiLocalizacionWithPermissionCheck(MenuActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOMILOCALIZACION)) {
            target.doMiLocalizacion();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DOMILOCALIZACION, REQUEST_DOMILOCALIZACION);
        }
    }

    static void doPhoneLocalizacionWithPermissionCheck(MenuActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOPHONELOCALIZACION)) {
            target.doPhoneLocalizacion();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DOPHONELOCALIZACION, REQUEST_DOPHONELOCALIZACION);
        }
    }

    static void onRequestPermissionsResult(MenuActivity target, int requestCode, int[] grantResults) {
        // An unknown code matches no case and does nothing. A denied request also does nothing,
        // which leaves the user on the menu.
        switch (requestCode) {
            case REQUEST_DOMILOCALIZACION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doMiLocalizacion();
                }
                break;
            case REQUEST_DOPHONELOCALIZACION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doPhoneLocalizacion();
                }
                break;
        }
    }

}
