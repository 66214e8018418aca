/*
 * Logs main screen interactions as Firebase MainScreen events. Banner, category, search and
 * play-mode taps each carry one string, while the providers list is sent as a serializable list of
 * names.
 */
package org.melvorix.slots.util.analytics

import android.os.Bundle
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.common.dialogs.PlayBottomDialog

object MainScreenLogger {
    fun logBannerClick(bannerName: String) {
        FirebaseHelper.logEventParam("MainScreen", "banner_name", bannerName)
    }

    fun logCategoryClick(category: CategoryCasinoGames) {
        FirebaseHelper.logEventParam("MainScreen", "Category", category.categoryAlias)
    }

    /**
     * Unlike the other methods, the caller chooses the parameter key here: category becomes the
     * bundle key and slotsCategoryName its value.
     */
    fun logSlotsCategory(category: String, slotsCategoryName: String) {
        FirebaseHelper.logEventParam("MainScreen", category, slotsCategoryName)
    }

    fun logProvidersShown(listProviders: List<AggregatorProduct>) {
        // The names are copied into an ArrayList because putSerializable needs a Serializable
        // value, which ArrayList is. An empty provider list still sends the event, with an empty
        // list.
        val list = listProviders.let { providers ->
            ArrayList<Any?>().apply {
                addAll(providers.map { product -> product.name })
            }
        }
        FirebaseHelper.logEvent(
            "MainScreen",
            Bundle().apply { putSerializable("Slots_call", list) })
    }
    fun logGameModeClick(gameMode: PlayBottomDialog.ModeGame) {
        // FREE maps to Play_Demo and PAY to Play under Slots_call; any other mode sends nothing.
        when (gameMode) {
            PlayBottomDialog.ModeGame.FREE -> FirebaseHelper.logEventParam("MainScreen",
                "Slots_call",
                "Play_Demo")
            PlayBottomDialog.ModeGame.PAY -> FirebaseHelper.logEventParam("MainScreen",
                "Slots_call",
                "Play")
            else -> {}
        }

    }

    fun logSearchClick() {
        FirebaseHelper.logEventParam("MainScreen",
            "Item_name",
            "Search_Button")
    }

}
