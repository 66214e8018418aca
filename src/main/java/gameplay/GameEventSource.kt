/*
 * Declares a game connection: start it, set online state and retries, query status and readiness,
 * collect GameMessage events as a Flow, send messages and fetch token pairs.
 */
package gameplay

import app.bet2.GameCommand2 as GameMessage
import kotlinx.coroutines.flow.Flow

interface GameEventSource {

    fun start()

    fun setOnline(online: Boolean)

    fun isConnectedState(): Boolean

    fun getStatus(): Int

    fun isReady(): Boolean

    fun events(): Flow<GameMessage>

    suspend fun sendMessage(action: GameMessage)

    fun setRetryCount(retry: Int)

    suspend fun fetchToken(userId: Int, now: Long, refresh: Boolean): Pair<String, String>?
}
