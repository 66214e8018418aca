// Stand-in for VK SDK 1.x (com.vk.sdk), which cannot sit in the build beside the served VK SDK 2.2.1
// (same coordinates). VK sign-in is a sign-in service that is not rebuilt: this plain stand-in lets
// the app's own code run with no account, so a login always ends as cancelled.
// The sign-in screen: it has no account to offer, so it finishes at once as cancelled. The app's
// manifest declares it.
package com.vk.sdk;

import android.app.Activity;
import android.os.Bundle;

public class VKServiceActivity extends Activity {

    public enum VKServiceType {
        Authorization(10485);

        private final int outerCode;

        VKServiceType(int outerCode) {
            this.outerCode = outerCode;
        }

        public int getOuterCode() {
            return outerCode;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
