// Stand-in for PermissionHelper (com.master.permissionhelper), which no registry serves: asks the
// system for a set of runtime permissions from an Activity or a Fragment and reports the outcome
// to a callback once the host forwards onRequestPermissionsResult.
package com.master.permissionhelper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public interface PermissionCallback {
        /** Every permission asked for is granted. */
        void onPermissionGranted();

        /** Some, not all, of the permissions are granted: these. Optional: two callers leave it out. */
        default void onIndividualPermissionGranted(String[] grantedPermission) {
        }

        /** Denied; the system will ask again next time. */
        void onPermissionDenied();

        /** Denied for good ("don't ask again" or policy): only the app settings can grant it. */
        void onPermissionDeniedBySystem();
    }

    private final Activity activity;
    private final Fragment fragment;
    private final String[] permissions;
    private final int requestCode;
    private PermissionCallback callback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.fragment = null;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public PermissionHelper(Fragment fragment, String[] permissions, int requestCode) {
        this.activity = null;
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /** Reports at once when all are granted already, else asks the system for the missing ones. */
    public void request(PermissionCallback callback) {
        this.callback = callback;
        if (hasPermission()) {
            callback.onPermissionGranted();
            return;
        }
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty() && !granted.isEmpty()) {
            callback.onPermissionGranted();
        } else if (!granted.isEmpty()) {
            callback.onIndividualPermissionGranted(granted.toArray(new String[0]));
        } else if (permissions.length > 0 && !anyRationale(denied)) {
            callback.onPermissionDeniedBySystem();
        } else {
            callback.onPermissionDenied();
        }
    }

    /** True when every permission given to the helper is granted. */
    public boolean hasPermission() {
        Context context = fragment != null ? fragment.requireContext() : activity;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The system shows no rationale for a permission that it will no longer ask for. */
    private boolean anyRationale(List<String> denied) {
        for (String permission : denied) {
            boolean rationale = fragment != null
                    ? fragment.shouldShowRequestPermissionRationale(permission)
                    : ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if (rationale) {
                return true;
            }
        }
        return false;
    }
}
