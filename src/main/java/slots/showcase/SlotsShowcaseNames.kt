package slots.showcase

import app.balance.BalanceInteractor
import app.config5.CommonConfig
import app.config5.SettingsConfig
import app.config6.ConfigProvider
import balance.Balance
import balancemodel.RefreshType
import io.reactivex.Single

/*
 * The names SlotsShowcasePresenter reads, over the config provider, the balance interactor and the
 * balance model as they stand.
 */

internal val ConfigProvider.paymentConfig: SettingsConfig
    get() = getPaymentConfig()

internal val ConfigProvider.generalConfig: CommonConfig
    get() = getGeneralConfig()

internal fun BalanceInteractor.getBalances2(refreshType: RefreshType): Single<List<Balance>> =
    getBalances(refreshType)

/**
 * A main account of the user (primary or an added currency account), the accounts the showcase
 * lists beside the casino bonus ones (as balance2.InternalBalance.isMainOrMulti reads its type).
 */
internal val Balance.isHidden: Boolean
    get() = isPrimary || bonusType == app.bonus3.BonusType.MULTI_CURRENCY
