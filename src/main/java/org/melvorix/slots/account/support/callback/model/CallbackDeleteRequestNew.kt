/*
 * Gson body for deleting a callback: the record's string requestId plus a nested captcha.
 */
package org.melvorix.slots.account.support.callback.model

import com.google.gson.annotations.SerializedName

class CallbackDeleteRequestNew(
    @SerializedName("captcha")
    private val captcha: Captcha,

    @SerializedName("requestId")
    private val requestId: String
)
