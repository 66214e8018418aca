/*
 * Handles a game tap from the quest list. It first reports the tapped action to the presenter,
 * then either opens a native game directly with its name and optional bonus, or asks the presenter
 * to load games for a web game type.
 */
package com.drarorix.gamesui.features.dailyquest.fragments

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus as BonusData
import com.drarorix.gamesui.features.common.TorsaRiaUtils as GameLauncher

/** [DailyQuestFragment] game click handler */
internal class GameClickHandler(private val fragment: DailyQuestFragment) :
    (GameType, String, BonusData?, Int) -> Unit {

    override fun invoke(type: GameType, gameName: String, playBonus: BonusData?, actionId: Int) {
        // Reported before the type check, so the presenter learns of the tap whichever way the
        // game opens.
        fragment.presenter.onGameClicked(actionId)
        when (type) {
            is GameType.TorsaRiaTypeNative -> GameLauncher.openGame(
                fragment.requireContext(), type.gameType, gameName,
                playBonus
            )
            is GameType.TorsaRiaTypeWeb -> fragment.presenter.loadGamesForQuest(type)
        }
    }
}
