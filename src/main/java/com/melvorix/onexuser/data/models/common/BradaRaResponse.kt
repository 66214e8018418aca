package com.melvorix.onexuser.data.models.common

import app.response.BaseResponse
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Answer of MobileSecureX/MobileUserBetTransactHistory: one page of account moves (the same keys
 * as app.history3.GameHistoryRequest).
 */
class BradaRaResponse : BaseResponse<List<BradaRaResponse.Value>, ServerError>() {

    class Value(
        /** -1 marks a loading placeholder row that the screens add themselves. */
        @SerializedName("id")
        val id: Int = 0,
        /** The kind of move (OutPayType). */
        @SerializedName("idMove")
        val type: Int = 0,
        @SerializedName("Message")
        val message: String? = null,
        /** Seconds since the epoch. */
        @SerializedName("dt")
        val date: Long = 0L
    )
}
