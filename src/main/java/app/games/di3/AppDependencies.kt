/*
 * Lists the objects its users can obtain from the host, one parameterless getter each, with no
 * state of its own. Several return types are imported under aliases, so the name in a signature
 * can differ from the real type. The comments below name the real types.
 */
package app.games.di3

import analytics.OneXGamesAnalytics
import android.content.Context
import org.melvorix.slots.data.settings.AppInfoSource
import com.garretia.data.info.banners.repository.BannerLocalDataSource as BannerDataSource
import com.garretia.domain.info.banners.BannersRepository as BannerRepository
import common.model.GameInfo as BuildConfigProvider
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.ProfileSettingsManager
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import connection.ConnectionObserver
import networkstatus.NetworkStatusChecker
import currency.CurrencyInteractor
import repository.GameRepository
import app.di.locale.LocaleProvider
import org.melvorix.slots.util.analytics.OneXLog as CrashLogger
import app.luckywheel.model.LuckyWheelBonusModel
import app.network2.ServiceGenerator
import gameplay.GameState
import org.melvorix.core.data.GameTypeDataSource
import org.melvorix.core.data.GamesActionsDataSource
import org.melvorix.core.data.GamesInfoDataSource
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.profile.repository.ProfileRepository
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.configs.store.MainConfigDataStore as RemoteConfigSource
import settings.SettingsRepository
import common.model.TestRepository
import app.analytics.Analytics as AnalyticsTracker

interface AppDependencies {

    /**
     * BuildConfigProvider is an alias of common.model.GameInfo.
     */
    fun getAppSettings(): BuildConfigProvider

    fun getGamesInfoDataSource(): GamesInfoDataSource

    fun getCurrencyInteractor(): CurrencyInteractor

    fun getLocaleProvider(): LocaleProvider

    /**
     * BannerRepository aliases BannersRepository, and BannerDataSource further down aliases
     * BannerLocalDataSource, from a different package.
     */
    fun getBannerRepository(): BannerRepository

    fun getGameRepository(): GameRepository

    /**
     * Returns OneXGamesAnalytics, which is unrelated to the AnalyticsTracker alias of
     * app.analytics.Analytics further down.
     */
    fun getTorsaRiaAnalytics(): OneXGamesAnalytics

    fun getErrorHandler(): ErrorHandler

    fun getNetworkStatusChecker(): NetworkStatusChecker

    fun getTestRepository(): TestRepository

    fun getSettingsRepository(): SettingsRepository

    fun getConnectionObserver(): ConnectionObserver

    fun getAppRouter(): RouterApi

    fun getBannerDataSource(): BannerDataSource

    fun getServiceGenerator(): ServiceGenerator

    fun getGameTypeDataSource(): GameTypeDataSource

    /**
     * The returned type is ProfileSettingsManager.
     */
    fun getAccountManager(): ProfileSettingsManager

    fun getUserInteractor(): UserInteractor

    /**
     * CrashLogger is an alias of OneXLog.
     */
    fun getCrashLogger(): CrashLogger

    fun getAppInfoSource(): AppInfoSource

    /**
     * Has the same declared type as getTokenManager, because TokenManager is an alias of this
     * UserManager. The interface does not say whether both return one instance.
     */
    fun getUserManager(): UserManager

    fun getContext(): Context

    fun getDateFormatter(): DateFormatter

    fun getProfileRepository(): ProfileRepository

    fun getLogger(): Logger2

    fun getGamesActionsDataSource(): GamesActionsDataSource

    /**
     * RemoteConfigSource aliases MainConfigDataStore.
     */
    fun getRemoteConfigSource(): RemoteConfigSource

    fun getAnalyticsTracker(): AnalyticsTracker

    fun getTokenManager(): TokenManager

    fun getGameState(): GameState

    fun getLuckyWheelBonusModel(): LuckyWheelBonusModel
}
