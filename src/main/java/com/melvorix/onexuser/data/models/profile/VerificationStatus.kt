/*
 * Lists verification states. Gson reads and writes each constant as the numeric string in its
 * @SerializedName, not as its name.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

enum class VerificationStatus {
    @SerializedName("0")
    NOT_PASS,
    @SerializedName("1")
    PASSED,
    @SerializedName("2")
    DOCUMENTS,
    @SerializedName("3")
    DATA,
    @SerializedName("4")
    VIDEO_CONFERENCE,
    @SerializedName("5")
    CARD,
    @SerializedName("6")
    QUESTIONARY,
    @SerializedName("8")
    LIMITATION
}
