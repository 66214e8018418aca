// Stand-in for VK SDK 1.x (com.vk.sdk), which cannot sit in the build beside the served VK SDK 2.2.1
// (same coordinates). VK sign-in is a sign-in service that is not rebuilt: this plain stand-in lets
// the app's own code run with no account, so a login always ends as cancelled.
// A user as users.get describes one.
package com.vk.sdk.api.model;

public class VKApiUserFull {

    public int id;
    public String first_name;
    public String last_name;
    public String mobile_phone;
}
