// Stand-in for VK SDK 1.x (com.vk.sdk), which cannot sit in the build beside the served VK SDK 2.2.1
// (same coordinates). VK sign-in is a sign-in service that is not rebuilt: this plain stand-in lets
// the app's own code run with no account, so a login always ends as cancelled.
// The users.* API methods.
package com.vk.sdk.api.methods;

import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

public class VKApiUsers {

    public VKRequest get(VKParameters parameters) {
        return new VKRequest("users.get", parameters);
    }
}
