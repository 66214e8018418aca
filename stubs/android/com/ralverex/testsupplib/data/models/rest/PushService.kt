// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.rest

/** The push provider the device offers to the support chat. */
enum class PushService(private val providerType: Int) {
    GOOGLE(1), HUAWEI(2), NONE(0);

    /** The provider code sent in the registration (RegisterRequest.Notifications.AppPush.providerType). */
    fun toJsonValue(): Int = providerType
}
