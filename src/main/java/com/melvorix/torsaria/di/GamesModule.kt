package com.melvorix.torsaria.di

import android.content.Context

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore
import com.drarorix.gamesmodel.games.domain.GamesMainConfig
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import com.melvorix.balance.change_balance.domain.BalanceInteractor
import com.melvorix.di.WaitDialogManager
import com.melvorix.navigation.PaymentNavigator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.torsaria.domain.navigator.DialogNavigator
import com.melvorix.torsaria.features.cases.repositories.CasesDataStore
import com.melvorix.onexnews.interactor.BannersManager
import prefs.PrefsManager
import com.melvorix.onexuser.domain.managers.UserManager

import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.router.NavigationRouter
import app.di.factory.TorsaRiaFilterInteractor
import app.balance.BalanceManager
import gameplay.GameStateReader
import imageloader.ApiServiceProvider
import app.payment.router.PaymentRouter

/**
 * Plain holder of shared dependencies with no Dagger annotations. Every lateinit field must be
 * assigned before its first read, or Kotlin throws UninitializedPropertyAccessException.
 */
class GamesModule {

    lateinit var context: Context

    lateinit var paymentNavigator: PaymentNavigator

    lateinit var userManager: UserManager

    lateinit var dialogNavigator: DialogNavigator

    lateinit var waitDialogManager: WaitDialogManager

    lateinit var logManager: ILogManager

    lateinit var prefsManager: PrefsManager

    lateinit var appSettingsManager: AppSettingsManager

    lateinit var torsaRiaDataStore: TorsaRiaDataStore

    lateinit var gamesServiceGenerator: GamesServiceGenerator

    lateinit var imageManager: GamesImageManager

    lateinit var bannersManager: BannersManager

    lateinit var stringsManager: GamesStringsManager

    lateinit var router: OneXRouter

    lateinit var torsaRiaManager: TorsaRiaManager

    lateinit var balanceInteractor: BalanceInteractor

    lateinit var casinoUrlDataSource: CasinoUrlDataSource

    lateinit var gamesMainConfig: GamesMainConfig

    lateinit var casesDataStore: CasesDataStore

    /**
     * What the application hands the games screens; the analytics, app router, logger, currency,
     * connection, error handler, user and game-type sources of the game presenters are read from it.
     */
    lateinit var appDependencies: GamesDependencies

    /**
     * App-wide objects the game presenters share with the rest of the app: the component reads
     * them from here and builds nothing of its own for them.
     */
    lateinit var apiServiceProvider: ApiServiceProvider

    lateinit var gameStateReader: GameStateReader

    lateinit var appBalanceInteractor: app.balance.BalanceInteractor

    lateinit var balanceManager: BalanceManager

    /** The app's user interactor (the bought-games shop reads the user id from it). */
    lateinit var userInteractor: com.melvorix.onexuser.domain.user.UserInteractor

    lateinit var torsaRiaFilterInteractor: TorsaRiaFilterInteractor

    lateinit var navigationRouter: NavigationRouter

    lateinit var paymentRouter: PaymentRouter

    /** The app's image loader; the game screens and game fragments load their pictures through it. */
    lateinit var imageLoader: imageloader.ImageLoader

    /**
     * Fixed to the GAMES balance type and not assignable, so every consumer of this holder works
     * against that balance.
     */
    val balanceType = BalanceDataSource.BalanceType.GAMES

}
