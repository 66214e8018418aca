// Stand-in for VK SDK 1.x (com.vk.sdk), which cannot sit in the build beside the served VK SDK 2.2.1
// (same coordinates). VK sign-in is a sign-in service that is not rebuilt: this plain stand-in lets
// the app's own code run with no account, so a login always ends as cancelled.
// login opens VKServiceActivity, which finishes at once as cancelled; onActivityResult turns that
// result into the callback's onError.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vk.sdk.api.VKError;

public class VKSdk {

    /** There is no stored session to restore. */
    public static void initialize(Context context) {
    }

    public static void login(Activity activity, String... scope) {
        activity.startActivityForResult(new Intent(activity, VKServiceActivity.class),
                VKServiceActivity.VKServiceType.Authorization.getOuterCode());
    }

    /** Nothing is signed in, so there is nothing to sign out of. */
    public static void logout() {
    }

    /** True when the result is the sign-in's; with no account it always reports onError. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
        if (requestCode != VKServiceActivity.VKServiceType.Authorization.getOuterCode()) {
            return false;
        }
        callback.onError(new VKError(VKError.VK_CANCELED));
        return true;
    }
}
