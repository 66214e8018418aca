package com.melvorix.torsaria.features.rules.presenters

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import moxy.InjectViewState
import moxy.MvpPresenter
import org.melvorix.core.presentation.models.RuleData
import org.melvorix.ui_common.router.OneXRouter
import rules4.RulesView

/**
 * The rules of the game on a game screen: the screen hands in the game and its bet limits once
 * they are loaded, and the rules button opens the rules with those limits filled in.
 */
@InjectViewState
class MenuRulesPresenter(
    private val router: OneXRouter,
    private val casinoUrlSource: CasinoUrlDataSource
) : MvpPresenter<RulesView>() {

    private var ruleData: RuleData? = null

    fun updateRules(type: TorsaRiaType, minBet: Float, maxBet: Float, currency: String) {
        ruleData = RuleData(
            ruleId = "game_${type.getGameId()}",
            map = mapOf(
                "\$MIN_BET" to MoneyFormatter.formatWithCurrency(minBet.toDouble(), currency),
                "\$MAX_BET" to MoneyFormatter.formatWithCurrency(maxBet.toDouble(), currency)
            ),
            url = casinoUrlSource.getPreviewPath() + type.getWebpFileName()
        )
    }

    /**
     * Before the limits are loaded there are no rules to show, and the tap does nothing.
     */
    fun openRules() {
        ruleData?.let(viewState::showRule)
    }
}
