/*
 * Implements the game event source by handing its state to the web games data source and adding
 * token retrieval. setRetryCount stores its value as the game id, and getStatus reads that id
 * back. start clears the first-load flag that isReady reports. sendMessage pushes commands into
 * the shared flow that events exposes.
 */
package org.melvorix.core.data.web

import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import common.model.GameInfo
import coroutines.dispatchers.DispatcherProvider
import gameplay.GameEventSource
import app.bet2.GameCommand2
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import org.melvorix.core.data.GameTypeDataSource

class WebGamesRepositoryImpl @Inject constructor(
    private val userManager: TokenManager,
    private val appSettingsManager: GameInfo,
    private val webGamesDataSource: WebGamesDataSource,
    private val gameTypeDataSource: GameTypeDataSource,
    private val coroutineDispatchers: DispatcherProvider
) : GameEventSource {

    override fun setRetryCount(retryCount: Int) {
        // The same value also goes to the game type data source, so both sources hold the same id.
        webGamesDataSource.gameId = retryCount
        gameTypeDataSource.setGameType(retryCount)
    }

    override fun events() = webGamesDataSource.getEvents()

    override fun isReady() = webGamesDataSource.isFirstLoad()

    override suspend fun sendMessage(message: GameCommand2) =
        webGamesDataSource.emit(message)


    override fun getStatus() = webGamesDataSource.gameId

    override fun setOnline(isOnline: Boolean) {
        webGamesDataSource.isWebOpened = isOnline
    }

    override fun isConnectedState(): Boolean = webGamesDataSource.isWebOpened
    /**
     * The game's embed url and the user's token. The arguments are the game id, the active
     * account and whether the token is refreshed first.
     */
    override suspend fun fetchToken(
        userId: Int,
        now: Long,
        refresh: Boolean
    ): Pair<String, String> {
        val gameId = userId
        val activeAccount = now
        val forceUpdateToken = refresh
        // Runs on the IO dispatcher. When refresh is set, the refresh check completes before the
        // token is read, so the returned token comes after it.
        return withContext(coroutineDispatchers.ioDispatcher) {
            if (forceUpdateToken)
                userManager.checkTokenRefreshed().await()
            val token = userManager.withTokenSingle { Single.just(it) }.await()

            buildEmbedUrl(gameId, activeAccount) to token
        }
    }

    override fun start() {
        webGamesDataSource.clearFirstLoad()
    }

    /**
     * The host comes from getSportName and the language from getExtraInfo. For example, game 7 and
     * account 100 give ".../games/embed?game=7&active_account=100&app_mode=mobile&language=...".
     */
    private fun buildEmbedUrl(gameId: Int, activeAccount: Long): String =
        "${appSettingsManager.getSportName()}/games/embed?game=$gameId&active_account=${activeAccount}&app_mode=mobile&language=${appSettingsManager.getExtraInfo()}"
}
