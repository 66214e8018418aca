/*
 * Loads and refreshes the cashback screen's data. On first attach, refreshData sets the layout
 * from the user-level flag, then loads the levels and the cashback sum in parallel. With levels
 * on, it loads user info with the levels; otherwise it loads the levels alone. payOut sends the
 * request, reloads everything, then shows the result message. Each stream uses applySchedulers, is
 * disposed on destroy, and sends errors to handleError.
 */
package org.melvorix.slots.account.cashback.slots.presenter

import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.account.cashback.slots.view.SlotsBririZa as BririZa
import org.melvorix.slots.account.cashback.slots.CashbackInteractor
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackPaymentModel as CashbackMessage
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackPaymentSumModel as CashbackSumInfo
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackUserInfo
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel.Level
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.util.SlotsConfig
import org.melvorix.slots.util.analytics.AccountLogger as AnalyticsLogger
import org.melvorix.ui_common.router.OneXRouter
import com.garretia.utilities.MoneyFormatter
import com.melvorix.rx.applySchedulers

@InjectViewState
class CashbackPresenter @Inject constructor(
    private val cashbackInteractor: CashbackInteractor,
    router: OneXRouter
) : BasePresenter<BririZa>(router) {

    /**
     * The user-level flag is read here and again in loadLevels. The layout and the loaded data
     * agree only while the flag stays the same between the two reads.
     */
    private fun refreshData() {
        viewState.setupAuthViews(SlotsConfig.isUserLevelEnabled())

        loadLevels()
        loadCashbackSum()
    }

    private fun loadLevels() {
        if (SlotsConfig.isUserLevelEnabled()) {
            cashbackInteractor.getLevelInfoAuth()
                .applySchedulers()
                .subscribe(::onUserInfoLoaded, this::handleError)
                .disposeOnDestroy()
        } else {
            cashbackInteractor.getLevelInfoUnauth()
                .applySchedulers()
                .subscribe(::onLevelsLoaded, ::handleError)
                .disposeOnDestroy()
        }
    }

    /**
     * The experience target is the level whose number equals the user's nextLevelNumber. For
     * example, a user at level 2 with next level 3 gets level 3, whose threshold becomes the
     * progress bar max. If no level matches, first throws NoSuchElementException.
     */
    private fun onUserInfoLoaded(it: Pair<CashbackUserInfo, List<Level>>) {
        val info = it.first
        val levels = it.second
        viewState.setLevelInfoList(levels, info.level.getLevelNumber())
        viewState.setExperience(
            info,
            levels.first { level -> level.id.getLevelNumber() == info.level.nextLevelNumber }
        )
    }

    /**
     * There is no user info in this branch, so -1 is given as the user level.
     */
    private fun onLevelsLoaded(levels: List<Level>) {
        viewState.setLevelInfoList(levels, -1)
    }

    private fun loadCashbackSum() {
        cashbackInteractor.getCashback()
            .applySchedulers()
            .subscribe(::onCashbackSumLoaded, ::handleError)
            .disposeOnDestroy()
    }

    /**
     * The activation event is logged on every sum load, including each reload after a pay-out.
     */
    private fun onCashbackSumLoaded(sumInfo: CashbackSumInfo) {
        AnalyticsLogger.logCashbackActivation()
        viewState.setCashback(
            MoneyFormatter.formatWithCurrency(
                sumInfo.cashbackSum.value,
                sumInfo.currencyName
            )
        )
    }

    /**
     * The data is reloaded whatever the result. An empty message shows no dialog. A non-zero code
     * shows ALERT, which the fragment titles as an error, and code 0 shows DONE.
     */
    private fun onPayOutResult(cashbackMessage: CashbackMessage) {
        refreshData()
        if (cashbackMessage.message.isNotEmpty()) {
            if (cashbackMessage.code != 0) {
                viewState.showMessageDialog(cashbackMessage.message, MessageDialog.StatusImage.ALERT)
            } else {
                viewState.showMessageDialog(cashbackMessage.message, MessageDialog.StatusImage.DONE)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refreshData()
    }

    /**
     * A failed request goes to handleError and skips the reload.
     */
    fun payOut() {
        cashbackInteractor.payOutCashback()
            .applySchedulers()
            .subscribe(::onPayOutResult, ::handleError)
            .disposeOnDestroy()
    }
}
