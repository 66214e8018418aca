/*
 * Holds the fields Gson writes when adding a callback: a nested captcha, phone number, country,
 * optional userId and comment. With default Gson settings, a null userId is left out.
 */
package org.melvorix.slots.account.support.callback.model

import com.google.gson.annotations.SerializedName

class CallbackAddRequestNew(
    @SerializedName("captcha")
    private val captcha: Captcha,

    @SerializedName("userPhoneNo")
    private val userPhoneNo: String,

    @SerializedName("countryId")
    private val countryId: Int,

    @SerializedName("userId")
    private val userId: Long?,

    @SerializedName("userComment")
    private val userComment: String
)
