/*
 * Carries the ErrorId and Message shared by tournament replies; Message also accepts the Msg key,
 * and ErrorId defaults to 0, which ParticipateResponse reads as OK.
 */
package com.garretia.tournaments.data.response

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable

@XsonTable
open class TournamentBaseResponse(
        @SerializedName("ErrorId") val error: Int = 0,
        @SerializedName(value = "Message", alternate = ["Msg"]) val message: String = ""
)
