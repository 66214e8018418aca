package com.melvorix.torsaria.features.santa.models.one_x_gifts

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.torsaria.features.santa.models.SantaResponse
import com.melvorix.torsaria.features.santa.models.SantaRules

data class OneXGiftsInfo(
    val userRate: Long,
    val userId: Long,
    val quests: List<QuestFull>,
    val rateInfo: OneXGiftsRateInfo,
    val prize: String,
    val userInTop: Boolean
) {

    companion object {

        private fun createQuestList(
            response: SantaResponse,
            rules: SantaRules,
            url: String,
            baseCasinoImageUrl: String
        ): List<QuestFull> {
            // last() throws on an empty quest list; it reads the final quest in response order,
            // before sorting, and dataTime is in seconds, hence the × 1000.
            // Missing quest info is bad data, as a missing rateInfo is in create.
            val questsInfo = response.questsInfo ?: throw BadDataResponseException()
            val quests = questsInfo.quests ?: throw BadDataResponseException()
            val isLast = quests.last().dataTime * 1000 < System.currentTimeMillis()
            val list = quests.map {
                QuestFull.create(it, questsInfo.actualQuestIndex, rules, url, baseCasinoImageUrl)
            }.sortedByDescending { it.questIndex }

            // Upcoming quests are hidden unless there is no active quest and the last one has already expired
            return if (questsInfo.actualQuestIndex != -1 || !isLast)
                // Keeps quests up to one past the active id, e.g. actualQuestId 2 keeps indices up
                // to 3.
                list.filter { it.questIndex - 1 <= it.actualQuestId } else list
        }

        fun create(
            response: SantaResponse,
            rules: SantaRules,
            url: String,
            casinoUrlDataSource: CasinoUrlDataSource
        ): OneXGiftsInfo {
            // A null rateInfo throws BadDataResponseException. Places 1 through 12 count as in the
            // top, and a missing place counts as 0, so it is not in the top.
            val rateInfo = response.rateInfo ?: throw BadDataResponseException()
            return OneXGiftsInfo(
                response.userRate,
                response.userId,
                createQuestList(response, rules, url, casinoUrlDataSource.getSquarePreviewUrl()),
                OneXGiftsRateInfo.create(
                    rateInfo,
                    rules.prizeName,
                    1 <= (rateInfo.userRateInfo?.place ?: 0) && 12 >= (rateInfo.userRateInfo?.place ?: 0)
                ),
                rules.prizeName,
                1 <= (rateInfo.userRateInfo?.place ?: 0) && 12 >= (rateInfo.userRateInfo?.place ?: 0)
            )
        }
    }
}
