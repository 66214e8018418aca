/*
 * Adds a social network id, a nullable token and secret, and an app name to a logon body, under
 * Gson keys that start with Social.
 */
package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName

/**
 * The wrapped LogonRequest is not kept; only its field values are copied into the superclass.
 */
open class LogonSocialRequest(
        @SerializedName("Social") val social: Int,
        @SerializedName("SocialToken") val socialToken: String?,
        @SerializedName("SocialTokenSecret") val socialTokenSecret: String?,
        @SerializedName("SocialApp") val socialApp: String,
        logonRequest: LogonRequest
) : LogonRequest(logonRequest.login, logonRequest.password, logonRequest.language, logonRequest.appGuid,
        logonRequest.version, logonRequest.partner, logonRequest.whence, logonRequest.date, logonRequest.answer,
        logonRequest.qrCode, logonRequest.os, logonRequest.osVersion)
