/*
 * Turns main-screen actions into analytics events, all under the event name MainScreen. Most
 * methods pass a key and a value to firebaseHelper.logEventParam, while the provider list goes as
 * a Bundle through logRawEvent. The class keeps no state beyond the helper, so its methods can be
 * called in any order.
 */
package org.melvorix.slots.feature.analytics.domain

import android.os.Bundle
import casino.games.GameCategory
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.dialogs.presentation.PlayOption

class MainScreenAnalytics(private val firebaseHelper: FirebaseHelper) {

    companion object {
        private const val ID_MAIN_SCREEN = "MainScreen"
        private const val ID_SLOTS_CALL = "Slots_call"
        private const val ID_BANNER_NAME = "banner_name"
        private const val ID_ITEM_NAME = "Item_name"
        private const val ID_CATEGORY = "Category"
    }

    fun logSlotsProviders(listProviders: List<AggregatorProduct>) {
        // Only the provider names are kept. An empty provider list still logs an event, carrying
        // an empty list.
        val listNames = listProviders.map { it.name }
        val data = Bundle().apply {
            // The provider names are sent as the serialized list
            putSerializable(ID_SLOTS_CALL, ArrayList(listNames))
        }
        firebaseHelper.logRawEvent(ID_MAIN_SCREEN, data)
    }

    fun logGameMode(gameMode: PlayOption) {
        // FREE logs Play_Demo and PAY logs Play, both under Slots_call; any other PlayOption logs
        // nothing.
        when (gameMode) {
            PlayOption.FREE -> firebaseHelper.logEventParam(ID_MAIN_SCREEN, ID_SLOTS_CALL, "Play_Demo")
            PlayOption.PAY -> firebaseHelper.logEventParam(ID_MAIN_SCREEN, ID_SLOTS_CALL, "Play")
            else -> { /* ignore */ }
        }
    }

    fun logBanner(bannerName: String) {
        firebaseHelper.logEventParam(ID_MAIN_SCREEN, ID_BANNER_NAME, bannerName)
    }

    fun logCategory(category: GameCategory) {
        firebaseHelper.logEventParam(ID_MAIN_SCREEN, ID_CATEGORY, category.categoryName)
    }

    /**
     * Here the caller chooses the parameter key, so category is not one of the constants above.
     */
    fun logSlotsCategory(category: String, slotsCategoryName: String) {
        firebaseHelper.logEventParam(ID_MAIN_SCREEN, category, slotsCategoryName)
    }

    fun logSearchButton() {
        firebaseHelper.logEventParam(ID_MAIN_SCREEN, ID_ITEM_NAME, "Search_Button")
    }
}
