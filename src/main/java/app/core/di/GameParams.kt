package app.core.di

import app.analytics.Analytics
import app.balance.BalanceManager
import connection.ConnectionObserver
import app.network2.ServiceGenerator
import app.payment.router.PaymentRouter
import com.melvorix.onexuser.domain.managers.UserManager
import common.model.GameInfo
import common.model.TestRepository
import coroutines.dispatchers.DispatcherProvider
import gameplay.GameState
import gameplay.GameStateReader
import currency.CurrencyInteractor
import org.melvorix.core.data.GameTypeDataSource
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import telvalio.BonusResultProvider

/**
 * What the application graph (AppComponent) hands to each game's component (the games' Dagger
 * component dependencies); the application's DependenciesProvider returns it.
 */
interface GameParams {
    val userManager: UserManager
    val serviceGenerator: ServiceGenerator
    val prefs: GameInfo
    val router: RouterApi
    val paymentRouter: PaymentRouter
    val errorHandler: ErrorHandler
    val dispatcherProvider: DispatcherProvider
    val gameStateReader: GameStateReader
    val gameState: GameState
    val balanceManager: BalanceManager
    val currencyInteractor: CurrencyInteractor
    val connectionObserver: ConnectionObserver
    val gameTypeDataSource: GameTypeDataSource
    val testRepository: TestRepository
    val bonusResult: BonusResultProvider
    val analytics: Analytics
    val imageLoader: imageloader.ImageLoader

    /*
     * What the game-core screens (GameComponent) build their view models with besides the above.
     */
    val firebaseHelper: org.melvorix.slots.feature.analytics.domain.FirebaseHelper
    val lockedPaymentRouter: app.payment.router.LockedPaymentRouter
    val gamesRepository: app.bet2.GamesRepository
    val stringFormatter: app.bet2.StringFormatter
    val availability: app.bet2.Availability
    val imageManager: images.ImageManager
    val logger: com.melvorix.onexcore.utils.Logger2
    fun appUserInteractor(): com.melvorix.onexuser.domain.user.UserInteractor
    fun appBalanceInteractor(): app.balance.BalanceInteractor
}
