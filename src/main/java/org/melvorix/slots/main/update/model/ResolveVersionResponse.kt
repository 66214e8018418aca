/*
 * Gson model for a version check response: minimum and current version codes, build version,
 * update URL and force-update build numbers.
 */
package org.melvorix.slots.main.update.model

import com.google.gson.annotations.SerializedName

data class ResolveVersionResponse(
    @SerializedName("minVersion")
    val minVersionCode: Int,
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("buildVersion")
    val buildVersion: Int,
    @SerializedName("updateURL")
    val updateURL: String?,
    @SerializedName("forceUpdate")
    val forceUpdateBuilds: List<Long>?
)
