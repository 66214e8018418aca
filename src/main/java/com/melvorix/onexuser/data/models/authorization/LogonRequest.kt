/*
 * The base logon body has twelve public fields, each mapped by Gson to a capitalized JSON key.
 * Answer and QrCode are the only nullable ones, and the captcha and social requests copy these
 * fields into their own superclass call.
 */
package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName

open class LogonRequest(
        @SerializedName("Login") val login: String,
        @SerializedName("Password") val password: String,
        @SerializedName("Language") val language: String,
        @SerializedName("AppGuid") val appGuid: String,
        @SerializedName("Version") val version: String,
        @SerializedName("Partner") val partner: Int,
        @SerializedName("Whence") val whence: Int,
        @SerializedName("Date") val date: String,
        @SerializedName("Answer") val answer: String?,
        @SerializedName("QrCode") val qrCode: String?,
        @SerializedName("OS") val os: String,
        @SerializedName("OSVersion") val osVersion: String
)
