/*
 * Activation code channel, which Gson maps from "Email" or "Sms".
 */
package com.melvorix.onexregistration.models.registration.common

import com.google.gson.annotations.SerializedName

enum class ActivationTypeEnum {//get from auth result
    @SerializedName("Email")
    EMAIL,

    @SerializedName("Sms")
    SMS
}
