/*
 * Request body for syncing a user's push settings. Gson writes each private field under its
 * @SerializedName key, while userId and appGuid go to MnsBaseRequest.
 */
package org.melvorix.slots.util.mns

import com.google.gson.annotations.SerializedName

/**
 * No Kotlin code reads these private fields; they exist only to be serialized.
 */
class MnsSyncUserDataRequest(
    userId: Long,
    appGuid: String,
    @SerializedName("pushToken")
    private val pushToken: String,
    @SerializedName("Bundle")
    private val applicationName: String,
    @SerializedName("GetNotifications")
    private val getNotifications: Boolean,
    @SerializedName("Lng")
    private val language: String,
    @SerializedName("subscriberType")
    private val subscriberType: Int,
    @SerializedName("Country")
    private val countryId: String,
    @SerializedName("RefId")
    private val refId: Int,
    @SerializedName("Version")
    private val appVersion: String
) : MnsBaseRequest(userId, appGuid)
