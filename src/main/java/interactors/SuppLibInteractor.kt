package interactors

import app.chat.message.ChatMessageItem
import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.rest.ConsultantInfo
import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.events.SupEvent
import com.ralverex.testsupplib.network.ws.files.FileState
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.presentation.application.ApplicationLoader
import support.chat.ConsultantChatFacade
import java.io.File

/**
 * The support-chat interactor of the older chat screen (PriveLioChatPresenterSlots), under the names
 * that presenter calls. Each member hands on to ConsultantChatFacade, the chat logic of the newer
 * screens, over the same support repository and chat engine.
 */
class SuppLibInteractor(private val chatFacade: ConsultantChatFacade) {

    /** What the user is typing (the presenter throttles it). */
    fun sendText(input: String) = chatFacade.sendInput(input)

    /** Sends a message again. */
    fun resendMessage(text: String?) = chatFacade.sendMessage(text)

    /** The signed-in user, with the profile's name and place. */
    fun getUser(): Single<User> = chatFacade.getUserWithProfile()

    /** After an auth failure the chat goes on as the signed-out placeholder user. */
    fun refreshAuth(): Single<User> = chatFacade.getEmptyUser()

    /** Registers the user with the chat engine; answers how many registrations hold the session. */
    fun checkAuthState(user: User, pushToken: String): Int = chatFacade.registerUserSync(user, pushToken)

    /** Lets go of the registration that checkAuthState made (the engine stops with the last one). */
    fun stopHistoryLoading() = chatFacade.startSession()

    fun isChatAvailable(): Boolean = chatFacade.isChatEnabled()

    fun getHistoryItems(): Observable<List<ChatMessageItem>> = chatFacade.observeMessageHistory()

    fun loadConsultant(consultantId: String): Single<ConsultantInfo> = chatFacade.getConsultantInfo(consultantId)

    fun getSupEvents(): Observable<SupEvent> = chatFacade.observeEvents()

    fun getMessagesStream(): Observable<SingleMessage> = chatFacade.observeMessages()

    fun getFileStates(): Observable<FileState> = chatFacade.observeFileStates()

    /**
     * The app id: a downloaded file is opened through the FileProvider it names ("<id>.provider").
     */
    fun getDownloadDirectory(): String = ApplicationLoader.instance.packageName

    /** The engine's text events. */
    fun getUsernameStream(): Observable<String> = chatFacade.observeTokenUpdates()

    /** The engine's connection state. */
    fun getRefreshStream(): Observable<Boolean> = chatFacade.observeConnected()

    fun getConsultantStream(): Observable<RegisterResponse> = chatFacade.observeRegisterResponses()

    fun getConversationErrors(): Observable<Throwable> = chatFacade.observeErrors()

    /** The chat's language, as the facade gives it. */
    val chatInfo: String
        get() = chatFacade.getSupportLanguage()

    /** Reports the newest message the user has seen. */
    fun markRead(tillId: Long) = chatFacade.setSelectedChatId(tillId)

    fun saveMedia(media: MessageMedia, fileDirectory: File): Boolean = chatFacade.downloadMedia(media, fileDirectory)

    /** Drops the chat's saved state. */
    fun resetChat() = chatFacade.stopSession()

    /** Closes the dialog with the user's rating; true when it was closed. */
    fun closeChat(comment: String?, rate: Short): Single<Boolean> = chatFacade.checkChatAvailable(comment, rate)

    /** Sends a picture or file from the device. */
    fun sendFile(uri: android.net.Uri) = chatFacade.sendFile(uri)

    /** Sends a text message. */
    fun sendMessage(text: String?) = chatFacade.sendMessage(text)
}
