/*
 * Builds the rating block for display by giving the prize name as rateText to each global entry
 * and, when the user is in the top, to the user entry.
 */
package com.melvorix.torsaria.features.santa.models.one_x_gifts

import com.melvorix.torsaria.features.santa.models.AllRateInfo
import com.melvorix.torsaria.features.santa.models.RateInfo

class OneXGiftsRateInfo(
    val globalRateInfo: List<RateInfo>,
    val userRateInfo: RateInfo
) {

    companion object {
        /**
         * Each global entry is copied before rateText is set, but the user entry is changed in
         * place; a missing user entry becomes a default RateInfo().
         */
        fun create(info: AllRateInfo, prize: String, userInTop: Boolean): OneXGiftsRateInfo {
            return OneXGiftsRateInfo(
                info.globalRateInfo?.map { it.copy().apply { rateText = prize } } ?: listOf(),
                (info.userRateInfo ?: RateInfo()).apply { if (userInTop) rateText = prize }
            )
        }
    }
}
