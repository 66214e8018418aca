package com.melvorix.torsaria.features.slots.onerow.galrolor.presenters

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import com.melvorix.balance.change_balance.domain.BalanceInteractor
import com.melvorix.balance.toSingleSafe
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import com.melvorix.torsaria.features.slots.common.presenters.BaseSlotsPresenter
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository
import com.melvorix.torsaria.features.slots.onerow.galrolor.repositories.GalroLorRepository
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter

@InjectViewState
class GalroLorPresenter(
    galroLorRepository: GalroLorRepository,
    miteToRepository: MiteToRepository,
    luckyWheelInteractor: LuckyWheelInteractor,
    userManager: UserManager,
    factorsRepository: FactorsRepository,
    stringsManager: GamesStringsManager,
    logManager: ILogManager,
    type: TorsaRiaType,
    router: OneXRouter,
    balanceInteractor: BalanceInteractor,
    balanceType: BalanceDataSource.BalanceType
) : MiteToPresenter(
    miteToRepository,
    luckyWheelInteractor,
    userManager,
    factorsRepository,
    stringsManager,
    logManager,
    type,
    router,
    balanceInteractor,
    balanceType
) {
    private val repository = galroLorRepository

    /**
     * Plays one round: reads the active account id, sends the bet with the token, updates the
     * stored balance from the reply, then reshapes the combination.
     */
    override fun makeRequest(sum: Float, type: TorsaRiaType): Single<BaseSlotsPresenter.Response> =
        activeIdSingle().flatMap { activeId ->
            userManager.withTokenSingle {
                // The lambda's argument is passed on as the token.
                repository.play(
                    token = it,
                    sum = sum,
                    activeId = activeId,
                    lng = lang
                ).toSingleSafe()
            }
        }
            .doOnSuccess { response -> userManager.updateBalanceSum(response.accountId, response.balanceNew) }
            .map {
                // collapse the first combination entry into one string without separators
                it.combination = listOf(it.combination[0].replace(";".toRegex(), ""))
                it
            }
            .map { makeResponse(it, -1) }
            .applySchedulers()

}
