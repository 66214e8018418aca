/*
 * Fetches, counts, marks read and deletes account messages through MessagesService, getting the
 * authorization token from the user manager for each call. The count is cached in MessageDataStore
 * together with the time it was fetched, so calls within one minute skip the network. Marking
 * messages read resets the cached count to zero. Fetched entries become Message objects,
 * match-of-the-day entries are dropped, and the rest are ordered by date.
 */
package org.melvorix.slots.feature.account.messages.data.repository

import app.messages.MessageDataStore
import app.messages.Message
import app.network2.ServiceGenerator
import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import common.model.GameInfo
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.feature.account.messages.data.MessagesService
import org.melvorix.slots.feature.account.messages.data.responses.MessagesResponse
import org.melvorix.slots.account.messages.data.requests.MessagesRequest
import org.melvorix.slots.account.messages.data.requests.MessageListRequest

class MessagesRepository(
    private val appSettingsManager: GameInfo,
    private val messageDataStore: MessageDataStore,
    private val userManager: TokenManager,
    serviceGenerator: ServiceGenerator
) {

    /**
     * The service is only created on its first use through the service property.
     */
    private val serviceProvider = lazy { serviceGenerator.getService(MessagesService::class) }

    fun getMessages(): Observable<List<Message>> = userManager.withTokenObservable { token ->
        service.getMessages(token, MessagesRequest(appSettingsManager.extraInfo))
    }.map { it.toMessageEntries() }

    fun getMessagesCount2(): Single<Int> {
        // For example, if the count was fetched at t=0, a call at t=59000 returns the cached
        // count, while a call at t=60001 exceeds 60000 and makes a new request.
        val timeIsExpired =
            System.currentTimeMillis() - messageDataStore.lastUpdateTime > MESSAGE_UPDATE_PERIOD
        if (!timeIsExpired) return Single.just(messageDataStore.messagesCount)

        return userManager.withTokenSingle { token ->
            service.getMessagesCount(token, token.truncate(), appSettingsManager.sportId)
                .map(BaseResponse<Int, ServerError>::unwrap)
                .onErrorResumeNext(Single.just(0))
                .doOnSuccess {
                    messageDataStore.lastUpdateTime = System.currentTimeMillis()
                    messageDataStore.messagesCount = it
                }
        }
    }

    fun readMessages(list: List<Message>): Observable<Any> =
        userManager.withTokenObservable { token ->
            service.readMessage(token, MessageListRequest(list.buildIdList()))
        }.doOnNext { messageDataStore.messagesCount = 0 }

    /**
     * Only a true unwrapped result is emitted; a false result completes without an item.
     */
    fun delMessages(list: List<Message>): Observable<Boolean> =
        userManager.withTokenObservable { token ->
            service.deleteMessage(token, MessageListRequest(list.buildIdList()))
        }.map(BaseResponse<Boolean, ServerError>::unwrap).filter { it }

    /**
     * Entries come out sorted by the integer date field, with the largest value first.
     */
    private fun MessagesResponse.toMessageEntries(): List<Message> = unwrap().map {
        Message(it)
    }.filter { !it.isMatchOfDays }.toList().sortedByDescending { it.date }

    // All ids are sent as a single comma-separated entry
    private fun List<Message>.buildIdList() = listOf(joinToString(",") { it.id })

    private val service
        get() = serviceProvider.value

    // The cache key is the token cut to its first 15 characters
    private fun String.truncate() = if (length > 15) take(15) else this

    companion object {
        private const val MESSAGE_UPDATE_PERIOD = 60 * 1000 // 1 minute
    }
}
