/*
 * Runs a promo lucky-wheel screen on top of a shared bonus presenter. On first attach it loads the
 * wheel for the active id, and spin() asks for a free spin, updates the balance, then passes the
 * result to the view. The latest wheel response is kept so updateState and restoreState can redraw
 * it without a new request. A failure flag, set only on the spin error path, decides whether
 * restoreState shows the result alert or just redraws the wheel.
 */
package org.melvorix.slots.games.promo.luckywheel

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import com.melvorix.balance.change_balance.domain.BalanceInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter

@InjectViewState
class LuckyWheelPresenter(
    manager: LuckyWheelInteractor,
    userManager: UserManager,
    factorsRepository: FactorsRepository,
    stringsManager: GamesStringsManager,
    logManager: ILogManager,
    type: TorsaRiaType,
    router: OneXRouter,
    balanceInteractor: BalanceInteractor,
    balanceType: BalanceDataSource.BalanceType
) : NewLuckyWheelBonusPresenter<LuckyWheelView>(
    manager,
    userManager,
    factorsRepository,
    stringsManager,
    logManager,
    type,
    router,
    balanceInteractor,
    balanceType
) {
    /**
     * Sent with every free-spin request; stays false until setBonusAllowed is called.
     */
    private var bonusAllowed = false
    /**
     * Set only when the spin chain errors, cleared at the start of each spin, and read by
     * restoreState.
     */
    private var spinFailed = false

    /**
     * Latest wheel from either request; while null, updateState skips the redraw and restoreState
     * shows no alert.
     */
    private var lastResponse: LuckyWheelResponse? = null

    private val interactor: LuckyWheelInteractor = manager

    private fun resetSpinFailed() {
        spinFailed = false
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getWheel()
    }

    fun spin() {
        // Cleared first so an earlier failure cannot change how this spin is restored.
        resetSpinFailed()
        clearState()
        viewState.startGame()
        activeIdSingle()
            .flatMap { id ->
                userManager.withTokenSingle { token -> interactor.spinWheelFreeSingle(token, id, bonusAllowed) }
            }
            .doOnSuccess {
                // Runs before applySchedulers, so the balance changes as soon as the spin response
                // arrives, before the view starts animating.
                this@LuckyWheelPresenter.updateBalance(it.accountId, it.balanceNew)
            }
            .applySchedulers()
            .flatMap { createSpinSingle(it) }
            .subscribe({

            }, {
                // After stopping the view and reporting the error, the cached wheel is redrawn and
                // a fresh one is fetched.
                spinFailed = true
                viewState.hardStopView()
                handleError(it)

                updateState()
                getWheel()
            })
            .disposeOnDestroy()
    }

    /**
     * Passes the response through unchanged; on success it starts the spin animation, caches the
     * response and draws it.
     */
    private fun createSpinSingle(response: LuckyWheelResponse): Single<LuckyWheelResponse> {
        return Single.just(response)
            .filter { true }
            .toSingle()
            .doOnSuccess {
                viewState.startSpin()
                lastResponse = it
                viewState.setWheel(it)
            }
    }

    /**
     * Errors here only reach handleError, so play stays disabled until a load succeeds.
     */
    private fun getWheel() {
        activeIdSingle()
            .flatMap { id ->
                userManager.withUserIdSingle { token, userId -> interactor.spinWheelSingle(token, userId, id) }
            }
            .applySchedulers()
            .subscribe({
                lastResponse = it
                viewState.setWheel(it)
                viewState.setPlayEnabled(true)
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun refreshWheel() {
        updateState()
    }

    override fun updateState() {
        super.updateState()

        lastResponse?.apply {
            viewState.setWheel(this)
        }
        showDefaultState()
    }

    fun restoreState() {
        updateState()
        clearState()
        viewState.startGame()

        // After a successful spin the cached response is shown as an alert; after a failure
        // refreshWheel runs updateState a second time instead.
        if (!spinFailed) {
            lastResponse?.let {
                viewState.showAlert(it)
            }
        } else {
            refreshWheel()
        }
    }

    fun setBonusAllowed(value: Boolean) {
        this.bonusAllowed = value
    }
}
