/*
 * Gson model of a bonus history page: items fill the bonuses list, which starts empty, and
 * totalCount is read but only bonuses are exposed.
 */
package org.melvorix.slots.account.transactionhistory.models

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse

@XsonTable
class BonusesHistoryResponse {

    @SerializedName("items")
    private val bonuses: List<BonusResponse> = listOf()

    @SerializedName("totalCount")
    private val totalCount: Int = 0

    fun getBonuses(): List<BonusResponse> {
        return bonuses
    }

}
