/*
 * Declares the 31 read-only properties a host must supply so this module can reach shared app
 * services such as routing, networking, logging, user data, preferences and formatting. Only
 * getters are declared, so an implementation may return either a stored or a computed value.
 * Callers receive each property's declared type, and that type, not the property's name, decides
 * what an implementation has to return.
 */
package di.dependencies

import app.analytics.Analytics
import app.auth.AccountRepository
import app.balance.BalanceManager
import app.bet2.StringFormatter
import app.config.provider.ConfigProvider
import app.di.factory.TorsaRiaFilterInteractor
import app.di.feature.LuckyWheelRepository
import app.network2.ServiceGenerator
import app.ixtebex.actions.SortedGameTypesProvider
import app.payment.router.LockedPaymentRouter
import app.payment.router.PaymentRouter
import app.prefs2.UnsecurePreferences
import app.ui.StringResources
import balance.BalanceCache
import common.model.GameInfo
import common.model.TestRepository
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import connection.ConnectionObserver
import games.favorites.FavoriteGamesProvider
import images.ImageManager
import currency.CurrencyInteractor
import gamesdomain.GameLastActionsInteractor
import prefs.PrefsManager
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.ImageLoader
import user.UserInfo

interface AppDependencies {
    val router: RouterApi
    /**
     * With appSettingsManager, this supplies both constructor arguments that TournamentRepository
     * takes.
     */
    val serviceGenerator: ServiceGenerator
    val logger: Logger2
    /**
     * TokenManager is an import alias for the user module's UserManager class, not a separate
     * type.
     */
    val userManager: TokenManager
    val dateFormatter: DateFormatter
    val imageLoader: ImageLoader
    /**
     * Typed as BalanceManager. Any implementation must return that type whatever the property is
     * called.
     */
    val promoRepository: BalanceManager
    val analytics: Analytics
    val gamesRepository: UserInfo
    val lineRepository: CurrencyInteractor
    val casinoRepository: GameLastActionsInteractor
    val searchPreferences: LockedPaymentRouter
    val preferencesProvider: PaymentRouter
    val analyticsPreferences: ImageManager
    val liveRepository: PrefsManager
    /**
     * This is fully qualified because the imported org.melvorix.ui_common.utils.ImageLoader has the
     * same simple name. It is a different type from imageLoader's.
     */
    val imageLoaderCache: imageloader.ImageLoader
    val notificationsRepository: SortedGameTypesProvider
    val sipRepository: BalanceCache
    val coroutineDispatchers: TestRepository
    val uiStringProvider: ErrorHandler
    val stringFormatter: StringFormatter
    val torsaRiaFilterInteractor: TorsaRiaFilterInteractor
    val favoriteGamesProvider: FavoriteGamesProvider
    val stringResources: StringResources
    val accountRepository: AccountRepository
    val deviceInfo: ConnectionObserver
    val luckyWheelRepository: LuckyWheelRepository
    val configProvider: ConfigProvider
    val balanceNetworkApi: BalanceNetworkApi
    /**
     * This is the same GameInfo type that TournamentRepository reads league name, event type,
     * extra info and sport id from.
     */
    val appSettingsManager: GameInfo
    val unsecurePreferences: UnsecurePreferences
}
