/*
 * Drives the info screen: it builds the list of sections and, on a tap, logs analytics and opens
 * the matching content. Sections backed by a rule id navigate to a rules screen. Document sections
 * fetch a file for the view to open as a PDF. Payments and map fetch a URL that the view opens in
 * a web screen. Each subscription uses applySingleSchedulers and is handed to disposeOnDestroy.
 */
package com.garretia.feature.info.info.presentation

import app.twentyone.adapter.BaseEnumTypeItem as EnumTypeItem
import app.analytics.AnalyticsEvents
import documents.DocRuleType
import info.InfoType
import app.items.ItemsProvider
import javax.inject.Inject
import rules2.CachedDocumentLoader
import app.info.mapper.InfoTypeMapper
import moxy.InjectViewState
import org.melvorix.hidden_betting.domain.HiddenBettingInteractor
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.info.getTitleResId
import rules.RulesInfoRepository
import java.io.File

@InjectViewState
class InfoPresenter @Inject protected constructor(errorHandler: ErrorHandler) : BasePresenter<InfoView>(errorHandler) {

    @Inject
    lateinit var infoTypesProvider: ItemsProvider

    /**
     * Supplies the rule ids and the payment and points URLs.
     */
    @Inject
    lateinit var infoInteractor: RulesInfoRepository

    /**
     * Turns the files directory and a DocRuleType into the File that the view opens.
     */
    @Inject
    lateinit var documentRuleInteractor: CachedDocumentLoader

    /**
     * Receives the tracking calls from logInfoEvent.
     */
    @Inject
    lateinit var infoNavigator: AnalyticsEvents

    /**
     * Builds the rules screen that router navigates to.
     */
    @Inject
    lateinit var routerScreenProvider: RouterApi

    @Inject
    lateinit var baseEnumTypeItemMapper: InfoTypeMapper

    @Inject
    lateinit var hiddenBettingInteractor: HiddenBettingInteractor

    @Inject
    lateinit var router: NavigationRouter
    /**
     * When betting is disabled, the about, rules, payments, question and map sections are dropped
     * before mapping; otherwise every provided section is shown in the provider's order.
     */
    fun loadInfoTypes() {
        infoTypesProvider.getItems()
            .let { infoTypes ->
                if (hiddenBettingInteractor.isBettingDisabled()) {
                    // For example, [INFO_ABOUT, INFO_CONTACT, INFO_MAP] becomes [INFO_CONTACT].
                    infoTypes.filter {
                        when (it) {
                            InfoType.INFO_ABOUT,
                            InfoType.INFO_RULES,
                            InfoType.INFO_PAYMENTS,
                            InfoType.INFO_QUESTION,
                            InfoType.INFO_MAP,
                            -> false

                            else -> true
                        }
                    }
                } else {
                    infoTypes
                }
            }
            .map(baseEnumTypeItemMapper::mapInfoType)
            .let {
                viewState.showItems(it)
            }
    }

    /**
     * The tapped item's id is turned back into an InfoType; every tap first logs its event, then
     * picks the loader for that section.
     */
    fun onInfoTypeClicked(baseEnumTypeItem: EnumTypeItem, filesDir: File) {
        with(InfoType.fromId(baseEnumTypeItem.id)) {
            logInfoEvent(this)
            // Hides a snackbar left over from an earlier document load before the next action
            // starts.
            viewState.showLoading(enabled = false)
            when (this) {
                // These six sections and INFO_SOCIAL all resolve a rule id and open the rules
                // screen.
                InfoType.INFO_PARTNER,
                InfoType.INFO_ABOUT,
                InfoType.INFO_CONTACT,
                InfoType.INFO_QUESTION,
                InfoType.INFO_AWARDS,
                InfoType.INFO_LICENCE,
                -> loadAwardsInfo(this)

                InfoType.INFO_SOCIAL -> loadSocialInfo(this)
                // Each document section maps to its own DocRuleType and goes through loadDocument
                // with the directory from the view.
                InfoType.INFO_RULES -> loadDocument(filesDir, DocRuleType.FULL_DOC_RULES)
                InfoType.INFO_PAYMENTS -> loadPaymentInfo(this)
                InfoType.INFO_MAP -> loadDomainInfo(this)
                InfoType.INFO_STOP_LIST_WAGERING -> loadDocument(filesDir, DocRuleType.EXCEPTION_CASINO_BONUS_DOC_RULES)
                InfoType.INFO_PRIVACY_POLICY -> loadDocument(filesDir, DocRuleType.PRIVACY_POLICY_DOC_RULES)
                InfoType.INFO_RESPONSIBLE_GAMING -> loadDocument(filesDir, DocRuleType.RESPONSIBLE_GAMING_DOC_RULES)
                InfoType.INFO_BETTING_PROCEDURES -> loadDocument(filesDir, DocRuleType.BETTING_PROCEDURES_DOC_RULES)
                InfoType.INFO_REQUEST_POLICY -> loadDocument(filesDir, DocRuleType.REQUEST_POLICY_DOC_RULES)
                InfoType.INFO_PERSONAL_DATA_POLICY -> loadDocument(filesDir, DocRuleType.PERSONAL_DATA_POLICY_DOC_RULES)
            }
        }
    }

    private fun loadSocialInfo(infoType: InfoType) {
        loadRulesInfo(infoType)
    }

    private fun loadAwardsInfo(infoType: InfoType) {
        loadRulesInfo(infoType)
    }

    /**
     * Errors here are only printed to the stack trace and not passed to handleError, so a failed
     * lookup shows the user nothing.
     */
    private fun loadRulesInfo(infoType: InfoType) {
        infoInteractor.getRulesName(infoType)
            .applySingleSchedulers()
            .subscribe({ ruleId ->
                openRuleDetails(infoType, ruleId)
            }, Throwable::printStackTrace)
            .let(::disposeOnDestroy)
    }

    /**
     * The rules screen gets the rule id, the section's title and allow = true.
     */
    private fun openRuleDetails(infoType: InfoType, ruleId: String) {
        router.navigateTo(
            routerScreenProvider.rulesScreen(
                ruleId,
                titleResId = infoType.getTitleResId(),
                allow = true
            )
        )
    }

    /**
     * loadingSingle is given showLoading, which the fragment turns into the loading snackbar;
     * failures go to handleError.
     */
    private fun loadDocument(file: File, documentRuleType: DocRuleType) {
        documentRuleInteractor.getFile(file, documentRuleType)
            .applySingleSchedulers()
            .loadingSingle(viewState::showLoading)
            .subscribe({
                viewState.showFile(it)
            }, ::handleError)
            .let(::disposeOnDestroy)
    }

    /**
     * Payments have no rule id; their URL is fetched and shown through showLinkDialog.
     */
    private fun loadPaymentInfo(infoType: InfoType) {
        infoInteractor.getPaySystemInfoUrl()
            .applySingleSchedulers()
            .subscribe({ url ->
                showInfoUrl(infoType, url)
            }, ::handleError)
            .let(::disposeOnDestroy)
    }

    /**
     * The map section uses the points URL and, like payments, ends in showLinkDialog.
     */
    private fun loadDomainInfo(infoType: InfoType) {
        infoInteractor.getPointsUrl()
            .applySingleSchedulers()
            .subscribe({
                showDomainInfoUrl(infoType, it)
            }, ::handleError)
            .let(::disposeOnDestroy)
    }

    private fun showInfoUrl(infoType: InfoType, url: String) {
        viewState.showLinkDialog(infoType, url)
    }

    private fun showDomainInfoUrl(infoType: InfoType, url: String) {
        viewState.showLinkDialog(infoType, url)
    }

    /**
     * Eight sections are tracked; INFO_LICENCE, INFO_MAP and the document sections other than
     * rules fall to the no-op branch.
     */
    private fun logInfoEvent(infoType: InfoType) {
        when (infoType) {
            InfoType.INFO_QUESTION -> {
                infoNavigator.trackHowBet()
            }

            InfoType.INFO_ABOUT -> {
                infoNavigator.trackAbout()
            }

            InfoType.INFO_CONTACT -> {
                infoNavigator.trackContact()
            }

            InfoType.INFO_PARTNER -> {
                infoNavigator.trackPartners()
            }

            InfoType.INFO_RULES -> {
                infoNavigator.trackRules()
            }

            InfoType.INFO_PAYMENTS -> {
                infoNavigator.trackPayments()
            }

            InfoType.INFO_SOCIAL -> {
                infoNavigator.trackSocial()
            }

            InfoType.INFO_AWARDS -> {
                infoNavigator.trackAwards()
            }

            else -> { /* NOP */
            }
        }
    }

    /**
     * Back closes all screens through the router instead of popping only this one.
     */
    fun goBack() {
        router.closeAll()
    }
}
