// Stand-in for VK SDK 1.x (com.vk.sdk), which cannot sit in the build beside the served VK SDK 2.2.1
// (same coordinates). VK sign-in is a sign-in service that is not rebuilt: this plain stand-in lets
// the app's own code run with no account, so a login always ends as cancelled.
// A call of one API method. It needs a signed-in user, and there is none, so executing it reports
// onError with no request sent.
package com.vk.sdk.api;

public class VKRequest {

    public final String methodName;
    private final VKParameters parameters;

    /** Sent over https when true. */
    public boolean secure = true;

    public VKRequest(String methodName, VKParameters parameters) {
        this.methodName = methodName;
        this.parameters = parameters;
    }

    public void executeWithListener(VKRequestListener listener) {
        listener.onError(new VKError(VKError.VK_REQUEST_NOT_PREPARED));
    }

    public abstract static class VKRequestListener {

        public void onComplete(VKResponse response) {
        }

        public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
        }

        public void onError(VKError error) {
        }
    }
}
