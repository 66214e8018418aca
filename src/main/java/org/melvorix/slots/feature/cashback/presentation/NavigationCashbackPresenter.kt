/*
 * Handles the cashback navigation screen's actions. Back closes every screen through the router.
 * The rules action opens the rules screen, and the tab index picks its RuleData. The payment
 * config is read once when the presenter is built.
 */
package org.melvorix.slots.feature.cashback.presentation

import com.garretia.feature.info.rules.presentation.models.RuleData
import app.config6.ConfigProvider
import welmetec.WelmeTecMvpView
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import rules.RuleIds

@InjectViewState
class NavigationCashbackPresenter(
    private val router: NavigationRouter,
    mainConfigRepository: ConfigProvider,
    errorHandler: ErrorHandler
) : BasePresenter<WelmeTecMvpView>(errorHandler) {

    /**
     * Read only at construction, so later config changes are not seen here.
     */
    private val settingsConfig = mainConfigRepository.getPaymentConfig()

    fun onBackClicked() {
        router.closeAll()
    }

    fun openRules(pos: Int) {
        router.navigateTo(
            AppScreens.RulesScreen(
                when (pos) {
                    0 -> {
                        RuleData(
                            ruleId = RuleIds.ruleId,
                        )
                    }

                    else -> {
                        RuleData(
                            ruleId = settingsConfig.ruleIdCashBack,
                            url = "/static/img/android/games/promos/cashback/cashback.png"
                        )
                    }
                }
            )
        )
    }
}
