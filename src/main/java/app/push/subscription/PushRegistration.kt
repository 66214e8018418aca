/*
 * Request body for registering a device for push notifications, serialized by Gson.
 */
package app.push.subscription

import com.google.gson.annotations.SerializedName

/**
 * The fields are private and have no getters, so Gson reads them reflectively under the
 * SerializedName keys; renaming a key changes the JSON the server receives.
 */
class PushRegistration(
    @SerializedName("UserId")
    private val userId: Long,
    @SerializedName("IsNotifEnabled")
    private val isNotificationEnabled: Boolean,
    @SerializedName("DeviceToken")
    private val firebaseToken: String,
    @SerializedName("Country")
    private val country: String,
    @SerializedName("SubscriberType")
    private val subscribeType: String,
    @SerializedName("AppVersion")
    private val appVersion: String,
    @SerializedName("ProjectNumber")
    private val projectNumber: String
)
