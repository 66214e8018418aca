/*
 * Puts the support repository, profile, user and subscription services behind one class for the
 * support chat screens. Most members pass straight through to the repository as observable
 * streams, one-shot Singles or commands. Consultant registration is the one multi-step path. The
 * login check picks either a profile-based User or a placeholder User. That User is paired with
 * the login flag, and the pair plus both tokens go to the repository. FAQ loads are either passed
 * to a retry helper or fall back to a default config.
 */
package support.chat

import android.net.Uri
import app.chat.message.ChatMessageItem
import app.rx.utils.retrySingleWithDelay
import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.rest.ConsultantInfo
import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.events.SupEvent
import com.ralverex.testsupplib.exceptions.BanException
import com.ralverex.testsupplib.network.ws.files.FileState
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import io.reactivex.Single
import io.reactivex.Observable
import common.model.defaultString
import profile.interactor.ProfileInteractor
import ht.SubscriptionManager
import support.SupportRepository
import support.models.ConsultantRegistration
import support.models.FaqConfig
import faq.FaqItem
import user.UserInfo
import java.io.File

/**
 * Holds no mutable state of its own; every result comes from one of the five injected
 * collaborators.
 */
class ConsultantChatFacade(
    private val profileInteractor: ProfileInteractor,
    private val priveLioRepository: SupportRepository,
    private val appSettingsManager: GameInfo,
    private val userInteractor: UserInteractor,
    private val subscriptionManager: SubscriptionManager
) {

    fun isChatEnabled() = priveLioRepository.hasCachedData()

    fun observeMessages(): Observable<SingleMessage> = priveLioRepository.observeSingleMessages()

    fun observeConnected(): Observable<Boolean> = priveLioRepository.observeBooleanEvents()

    fun observeTokenUpdates(): Observable<String> = priveLioRepository.observeStringEvents()

    fun observeFileStates(): Observable<FileState> = priveLioRepository.observeFileStates()

    fun observeEvents(): Observable<SupEvent> = priveLioRepository.observeMessages()

    fun observeMessageHistory(): Observable<List<ChatMessageItem>> =
        priveLioRepository.observeMessageList()

    fun observeRegisterResponses(): Observable<RegisterResponse> =
        priveLioRepository.observeRegisterResponses()

    fun observeErrors(): Observable<Throwable> = priveLioRepository.observeErrors()

    fun setSelectedChatId(id: Long) = priveLioRepository.setLastMessageId(id)

    fun startSession() = priveLioRepository.resetSession()

    fun stopSession() = priveLioRepository.clearMessages()

    fun sendFile(uri: Uri) = priveLioRepository.sendAttachment(uri)

    fun sendMessage(message: String?) = priveLioRepository.sendMessage(message)

    fun sendInput(input: String) = priveLioRepository.sendInput(input)

    fun connect() = priveLioRepository.clearFaqSearchConfig()

    fun disconnect() = priveLioRepository.clearFaqTops()

    fun checkChatAvailable(url: String?, time: Short) =
        priveLioRepository.checkAvailability(url, time)

    fun downloadMedia(messageMedia: MessageMedia, file: File) =
        priveLioRepository.saveMediaToFile(messageMedia, file)

    fun getFileLink(iframe: String) = priveLioRepository.getSupportAnswer(iframe)

    fun getSupportLanguage(): String = appSettingsManager.getStartTime()

    fun getConsultantInfo(consultantId: String): Single<ConsultantInfo> =
        priveLioRepository.getConsultantInfo(consultantId)

    fun searchFaq(searchText: String): Single<List<FaqItem>> =
        priveLioRepository.searchFaq(searchText)

    fun searchFaqTops(searchText: String): Single<List<FaqItem>> =
        priveLioRepository.searchFaqList(searchText)

    fun getSettingsVersion(): Int = appSettingsManager.getSportId()

    fun observeChatReady(): Single<Boolean> = priveLioRepository.observeTestSupport()

    /**
     * Unpacks the user and the login flag from the pair, then passes the given token and the
     * subscription manager's push token, in that argument order.
     */
    private fun registerUserWithPush(
        fcmToken: String,
        accountUser: Pair<User, Boolean>,
    ): Single<ConsultantRegistration> = with(accountUser) {
        priveLioRepository.registerDevice(
            first,
            second,
            fcmToken,
            subscriptionManager.getPushToken()
        )
    }

    /**
     * The User goes first and the flag second because registerUserWithPush reads them back as
     * first and second.
     */
    private fun pairWithAuthState(isAuth: Boolean, user: User) = user to isAuth

    /**
     * Builds a placeholder for a logged-out user. "unauthorized" fills the second and fourth
     * slots, which buildUser fills with the name and the full name. Keep the argument order
     * aligned with buildUser.
     */
    fun getEmptyUser(): Single<User> = Single.just(
        User(
            priveLioRepository.getLanguage(),
            "unauthorized",
            String.defaultString(),
            "unauthorized",
            priveLioRepository.getSupportTitle(),
            String.defaultString()
        )
    )

    /**
     * Unlike registerConsultant, this blocks the calling thread on the login check through
     * blockingGet. Calling it on the main thread stalls the UI until that Single completes, and an
     * error from that Single is thrown here.
     */
    fun registerUserSync(user: User, fcmToken: String) = priveLioRepository.registerUser(
        user,
        userInteractor.checkLoginState().blockingGet(),
        fcmToken,
        subscriptionManager.getPushToken()
    )

    /**
     * Runs the login check, then builds a User for that state, then registers the device. This
     * whole chain is the upstream handed to retrySingleWithDelay, with BanException passed in its
     * exception list.
     */
    fun registerConsultant(fcmToken: String): Single<ConsultantRegistration> =
        getCorrectUser()
            .flatMap { registerUserWithPush(fcmToken, it) }
            .retrySingleWithDelay("Consultant.faq.register", 3, 1, listOf(BanException::class.java))

    fun isFaqExists(): Single<Boolean> =
        priveLioRepository.getFaqEnabled().retrySingleWithDelay("Consultant.faq.exists", 3, 1)

    /**
     * A failed load never reaches the caller: any error is replaced by
     * FaqConfig.getDefaultConfig(), and the error itself is dropped.
     */
    fun getFaq(): Single<FaqConfig> =
        priveLioRepository.getFaqSearchConfig().onErrorReturn { getDefaultFaq(it) }

    fun getFaqTops(): Single<List<FaqItem>> =
        priveLioRepository.getFaqTops().retrySingleWithDelay("Consultant.faq.tops", 3, 1)

    /**
     * Single.zip waits for both the user and the profile; if either one fails, the zipped Single
     * fails and no User is built.
     */
    fun getUserWithProfile(): Single<User> = Single.zip(userInteractor.getUser(),
        profileInteractor.getProfile(true)) { userInfo: UserInfo, profileInfo: ProfileInfo ->
        buildUser(userInfo, profileInfo)
    }

    /**
     * Example: userId 42, name Anna and surname Lee give the id "42" and the combined name "Lee
     * Anna", surname first with one space between.
     */
    private fun buildUser(userInfo: UserInfo, profileInfo: ProfileInfo): User = User(
        userInfo.userId.toString(),
        profileInfo.name,
        profileInfo.surname,
        "${profileInfo.surname} ${profileInfo.name}",
        profileInfo.nameCountry,
        profileInfo.nameCity
    )

    /**
     * A true flag builds the User from profile data and false uses the placeholder; in both cases
     * the flag travels along in the pair.
     */
    private fun userForAuthState(isAuth: Boolean): Single<Pair<User, Boolean>> =
        (if (isAuth) getUserWithProfile() else getEmptyUser()).map {
            pairWithAuthState(isAuth, it)
        }

    /**
     * Only the result of the login check decides which kind of User gets built.
     */
    private fun getCorrectUser(): Single<Pair<User, Boolean>> = userInteractor.checkLoginState()
        .flatMap { userForAuthState(it) }

    private fun getDefaultFaq(@Suppress("UNUSED_PARAMETER") throwable: Throwable): FaqConfig =
        FaqConfig.getDefaultConfig()

    companion object
}
