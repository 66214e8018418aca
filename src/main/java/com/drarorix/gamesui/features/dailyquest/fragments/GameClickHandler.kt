package com.drarorix.gamesui.features.dailyquest.fragments

import hu.GameType
import app.bet2.Bonus as BonusData
import t6.GameLauncher

/** [DailyQuestFragment] game click handler */
internal class GameClickHandler(private val fragment: DailyQuestFragment) :
    (GameType, String, BonusData?, Int) -> Unit {

    override fun invoke(type: GameType, gameName: String, playBonus: BonusData?, actionId: Int) {
        // The click is reported for both types before dispatching.
        fragment.presenter.onGameClicked(actionId)
        when (type) {
            is GameType.Game -> GameLauncher.launch(
                fragment.requireContext(), type.game.id, gameName,
                playBonus
            )
            is GameType.Quest -> fragment.presenter.loadGamesForQuest(type)
        }
    }
}
