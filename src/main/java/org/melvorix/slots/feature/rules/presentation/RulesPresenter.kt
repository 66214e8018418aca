package org.melvorix.slots.feature.rules.presentation

import app.content.RuleModel
import app.rx.utils.applySingleSchedulers
import com.garretia.feature.info.rules.presentation.models.RuleData
import href.HrefModel
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import rules2.RulesInteractor
import translation.TranslationModel
import java.util.Locale

/**
 * Presenter of the rules screen: loads the rule's translation in the user's currency and shows its
 * points in order.
 */
@InjectViewState
class RulesPresenter(
    private val rulesInteractor: RulesInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<RulesView>(errorHandler) {

    fun loadRules(ruleData: RuleData) {
        rulesInteractor.getCurrencyData()
            .flatMap { (currencyId, currencySymbol, _) ->
                rulesInteractor.getRuleByLocale(
                    ruleData.ruleId,
                    Locale.getDefault().language,
                    currencyId,
                    currencySymbol
                )
            }
            .map(::toRules)
            .applySingleSchedulers()
            .subscribe(viewState::showRules, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Every node of the translation with text is one point; a node with children heads them.
     */
    private fun toRules(translation: TranslationModel): List<RuleModel> =
        TranslationModel.flatten(translation)
            .filter { it.text.isNotBlank() }
            .map { node ->
                RuleModel(
                    header = node.children.isNotEmpty(),
                    rulePoint = node.text,
                    href = HrefModel(link = node.href.link, description = node.href.title)
                )
            }

    /** A link inside a rule opens the nested rule it names. */
    fun navigateToInnerRules(ruleId: String) {
        router.navigateTo(AppScreens.RulesScreen(RuleData(ruleId)))
    }

    fun onBackPressed() {
        router.closeAll()
    }
}
