/*
 * Action request that adds a balance id, which Gson serializes under the key BAC.
 */
package app.quests.model

import app.bonus5.ActionRequest
import com.google.gson.annotations.SerializedName

class BalanceQuestRequest(
    @SerializedName("BAC")
    private val balanceId: Long,
    lng: String,
    type: Int
) : ActionRequest(lng, type)
