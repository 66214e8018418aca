/*
 * Captcha answer nested in add and delete requests: the challenge id, the typed imageText, appGuid
 * and an optional login.
 */
package org.melvorix.slots.account.support.callback.model

import com.google.gson.annotations.SerializedName

class Captcha(
    @SerializedName("id")
    private val id: String,

    @SerializedName("imageText")
    private val imageText: String,

    @SerializedName("appGuid")
    private val appGuid: String,

    @SerializedName("login")
    private val login: String = ""
)
