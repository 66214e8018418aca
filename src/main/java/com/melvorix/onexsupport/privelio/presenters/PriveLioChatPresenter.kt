/*
 * Drives the support chat screen: it fetches the user, starts the TechSupp library with a
 * PublishProcessor as its event sink, and turns each event on that bus into calls on
 * PriveLioChatView. initTechPrivelio has to run first, and it calls initTechSupp, which splits the
 * bus by the runtime type of each event's data into history lists, single messages, file transfer
 * states, user names, registration replies and error responses. History batches get day labels
 * and, when the registration reply has one, an auto-hello message. Consultant names are looked up
 * per support user id through messagesSubject and setSupportName. One countdown at a time lives in
 * timerDisposable, used both for the expected response time and for a ban, and onDestroy releases
 * the subscriptions, both timers and the library.
 */
package com.melvorix.onexsupport.privelio.presenters

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.format.DateUtils
import com.ralverex.testsupplib.builder.TechSupp
import com.ralverex.testsupplib.data.models.message.MessageExtended
import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.rest.BaseResponse
import com.ralverex.testsupplib.data.models.rest.ConsultantInfo
import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.events.SupEvent
import com.ralverex.testsupplib.exceptions.BanException
import com.ralverex.testsupplib.exceptions.ConflictException
import com.ralverex.testsupplib.network.ws.files.FileState
import com.garretia.utilities.retryWithDelay
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melvorix.moxy.presenters.BaseMoxyPresenter
import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexsupport.di.SupportInteractor
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.onexsupport.privelio.data.DayMessage
import com.melvorix.onexsupport.privelio.data.FileMessage
import com.melvorix.onexsupport.privelio.data.ImageMessage
import com.garretia.privelio.models.SMessage
import com.melvorix.onexsupport.privelio.data.TextMessage
import com.melvorix.onexsupport.privelio.views.PriveLioChatView
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.PrefsManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import org.melvorix.ui_common.utils.AndroidUtils
import common.model.defaultString
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import rx.subjects.PublishSubject
import com.melvorix.onexuser.domain.exceptions.ConfirmRulesException
import com.melvorix.onexuser.domain.exceptions.NotAllowedLocationException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.melvorix.onexuser.domain.exceptions.SessionWarningException
import java.io.File
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Keeps no view reference of its own: UI changes go through Moxy's viewState, while sending,
 * downloading, rating and read receipts go to techSupp.
 */
@InjectViewState
class PriveLioChatPresenter(
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    private val router: OneXRouter,
    private val prefsManager: PrefsManager,
    private val supportManager: SupportInteractor,
    private val techSupp: TechSupp
) : BaseMoxyPresenter<PriveLioChatView>() {
    /**
     * Handle of the single running countdown, shared by the response-time timer and the ban timer;
     * timer() disposes the old one before replacing it. It is never set back to null, so
     * shouldSendAutoHello treats even a disposed handle as a timer already started.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Four-second wait started on each registration reply; unless history or a new message
     * disposes it first, it shows either the empty state or the auto-hello.
     */
    private var emptyStateTimeout: Disposable? = null
    private val disposables = CompositeDisposable()
    /**
     * Set by insertDayMarkers and cleared once a local auto-hello is shown; read by
     * shouldSendAutoHello.
     */
    private var canSendAutoHello = true
    /**
     * Latch that lets launchTimer compute the countdown at most once per presenter, even when that
     * first call had timerEnabled false.
     */
    private var responseTimerStarted = false

    /**
     * Last registration reply from the bus, supplying autoHello, averageResponseTime and
     * dialogOpenTime; null until a RegisterResponse event arrives.
     */
    private var registerResponse: RegisterResponse? = null

    /**
     * Carries each history batch, together with a merged stream of (consultant, support user id)
     * lookups, from the bus thread to setSupportName; it is the RxJava 1 subject type, while the
     * rest of the presenter uses RxJava 2.
     */
    private val messagesSubject =
            PublishSubject.create<Pair<List<BasePrivelioMessage>, Observable<Pair<ConsultantInfo, String?>>>>()

    /**
     * Consultant display names keyed by support user id, filled by setSupportName and kept for the
     * presenter's lifetime.
     */
    private val supportNames = HashMap<String, String>()

    /**
     * Latest non-empty String payload from the bus, stamped onto new messages and auto-hello
     * messages.
     */
    private var username: String? = ""
    /**
     * Transfers in flight: FileState action 4 adds one and action 6 removes one. While it is above
     * zero, closing the chat asks for confirmation first.
     */
    private var loadingCount: Int = 0
    /**
     * Date plus one of the first message seen dated today, or -1. Like yesterdayMarker it persists
     * across history batches, so a later batch still counts as having today's messages.
     */
    private var todayMarker: Int = -1
    /**
     * Same as todayMarker, but for the first message not dated today, which can be any earlier
     * day; it is passed to the today label when both kinds exist.
     */
    private var yesterdayMarker: Int = -1

    /**
     * Tick callback for the ban countdown; each remaining second count is shown as hh:mm:ss.
     */
    private val showBan: (Int) -> Unit = { time ->
        val formattedTime = formatTimeToString(time)
        viewState.showBan(formattedTime)
    }

    /**
     * Granted opens the camera with the country code, which the fragment uses as the prefix of the
     * FileProvider authority. Denied shows a dialog whose positive button opens the app settings,
     * because true is passed.
     */
    private fun handleCameraPermissionResult(granted: Boolean) {
        if (granted) {
            viewState.showCamera(supportManager.getCountryCode())
        } else {
            viewState.showPermissionCamera(true)
        }
    }

    /**
     * Granted opens the gallery picker; denied shows the storage dialog, whose positive button
     * opens the app settings because true is passed.
     */
    private fun handleFilePermissionResult(granted: Boolean) {
        if (granted) {
            viewState.showFile()
        } else {
            viewState.showPermissionViews(true)
        }
    }

    private fun sendImageUri(uri: Uri) {
        techSupp.sendImage(uri)
    }

    private fun sendImageFile(file: File) {
        techSupp.sendImage(Uri.fromFile(file) ?: return)
    }

    /**
     * Only outgoing messages qualify. Example: with canSendAutoHello false and no autoHello in the
     * reply the result is false; otherwise it is true only while no timer has ever been assigned.
     */
    private fun shouldSendAutoHello(message: SingleMessage): Boolean {
        if (message.isIncoming) return false
        if (canSendAutoHello.not() && registerResponse?.autoHello == null) return false

        return timerDisposable == null
    }

    /**
     * Starts the expected-response countdown once. registrationTimeInSec is a message date in
     * epoch seconds, and timeLeft = averageResponseTime - (now - that date). Example: an average
     * of 300 and a message 120 s old leave a 180 s countdown. A date of 0 or a missing reply gives
     * a value of 0 or less, so the slow-down text shows at once when the timer is enabled.
     */
    private fun launchTimer(registrationTimeInSec: Int, timerEnabled: Boolean) {
        if (responseTimerStarted.not()) {
            responseTimerStarted = true
            // Current time in epoch seconds, the same unit that message dates use here.
            val currentSecondsOfDay = System.currentTimeMillis() / 1000
            val secondsSinceRegistration = currentSecondsOfDay - registrationTimeInSec

            val timeLeft = registerResponse?.averageResponseTime?.minus(secondsSinceRegistration)
                    ?: 0L

            // Off when the history already holds an answer; the latch above is set anyway, so a
            // later call cannot start the countdown.
            if (timerEnabled) {
                if (timeLeft > 0L) {
                    timer(
                            timeLeft.toInt(),
                            { timeToText -> showTimerText(timeToText) },
                            { viewState.changeTimeText() }
                    )
                } else {
                    viewState.changeTimeText()
                }
            }
        }
    }

    /**
     * Example: 3725 gives 1 h, 2 min and 5 s, so the result is 01:02:05; hours above 99 print with
     * more digits.
     */
    private fun formatTimeToString(time: Int): String {
        val hours = time / 3600
        val minutes = time % 3600 / 60
        val seconds = time % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun showTimerText(time: Int) {
        val formattedTime = formatTimeToString(time)
        viewState.showTime(formattedTime)
    }

    fun saveMedia(it: MessageMedia, storageDirectory: File) {
        techSupp.downloadMedia(it, storageDirectory)
    }

    fun downloadImageDelayed(it: MessageMediaImage, storageDirectory: File) {
        // Handler() binds to the calling thread's Looper, so the download starts 100 ms later on
        // that thread.
        Handler().postDelayed({ techSupp.downloadMedia(it, storageDirectory) }, 100)
    }

    /**
     * loadingCount comes from the FileState events in initTechSupp; zero or a negative count exits
     * directly.
     */
    fun onCloseClicked() {
        if (loadingCount <= 0) {
            exitChat()
        } else {
            viewState.showExitDialog()
        }
    }

    /**
     * Also the OK action of the fragment's exit dialog.
     */
    fun exitChat() {
        router.exit()
    }

    /**
     * Passes no default action, so any type the override does not match goes to the base handler.
     */
    fun handleError(throwable: Throwable) {
        handleError(throwable, null)
    }

    /**
     * Copies the batch and appends day labels after its messages. Each message dated today sets
     * todayMarker and any other date sets yesterdayMarker, each only while still -1. If there are
     * only today's messages, one today label is added and auto-hello is blocked. If there are only
     * older messages, a yesterday label is added and auto-hello is allowed. Both kinds give a
     * today label carrying yesterdayMarker plus a yesterday label. An empty batch with no earlier
     * markers adds nothing and leaves canSendAutoHello unchanged.
     */
    private fun insertDayMarkers(
        messages: List<BasePrivelioMessage>,
        todayLabel: String?,
        yesterdayLabel: String?
    ): List<BasePrivelioMessage> {
        // An ArrayList, which lets the caller's MutableList cast succeed so it can append the
        // auto-hello.
        val resultMessages = ArrayList<BasePrivelioMessage>(messages.size)
        messages.forEach {
            // Dates are in seconds, so they are scaled to milliseconds for DateUtils.isToday.
            if (DateUtils.isToday(it.date.toLong() * 1000)) {
                if (todayMarker == -1) todayMarker = it.date + 1
            } else {
                if (yesterdayMarker == -1) yesterdayMarker = it.date + 1
            }
            resultMessages.add(it)
        }

        if (yesterdayMarker == -1) {
            if (todayMarker != -1) {
                resultMessages.add(DayMessage(todayLabel ?: ""))
                canSendAutoHello = false
            }
        } else {
            if (todayMarker == -1) {
                resultMessages.add(DayMessage(yesterdayLabel ?: ""))
                canSendAutoHello = true
            } else {
                resultMessages.add(DayMessage(todayLabel ?: "", yesterdayMarker))
                resultMessages.add(DayMessage(yesterdayLabel ?: ""))
                canSendAutoHello = false
            }
        }
        return resultMessages
    }

    /**
     * Collects a name for each lookup result, then, once every lookup completes, writes the names
     * onto the messages and asks the view to redraw incoming text and file messages. An empty
     * lookup list merges into a stream that completes at once, so the redraw still happens. A
     * failed lookup goes to handleError, and the completion step is skipped.
     */
    private fun setSupportName(
        messages: List<BasePrivelioMessage>,
        observableNames: Observable<Pair<ConsultantInfo, String?>>
    ) {
        val disposable = observableNames
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs on the main thread. A message whose support user id has no entry gets a
                    // null username, replacing any name set earlier.
                    messages.forEach {
                        it.message
                                ?.username = supportNames[(it.message as? MessageExtended)?.supportUserId]
                    }

                    // Incoming consultant messages, except automatic ones from chat "2"
                    messages.filter {
                        (it is TextMessage || it is FileMessage) && it.message?.isIncoming == true &&
                                ((it as? TextMessage)?.message?.chatId != "2" || it is FileMessage)
                    }.forEach {
                        viewState.showConsultantMessages(it)
                    }
                }
                .subscribe({ (consultant, userId) ->
                    if (userId != null) {
                        // A later lookup for the same id overwrites the stored name.
                        supportNames[userId] = consultant.name
                    }
                }, { handleError(it) })

        disposables.add(disposable)
    }

    /**
     * Completable.create with an empty body never completes, so after 4 s the timeout always
     * switches to the error branch unless the handle is disposed first, which the history and
     * new-message paths do. Here the error branch is the normal outcome, not a failure path.
     */
    private fun startEmptyStateTimeout(todayLabel: String?) {
        emptyStateTimeout = Completable.create { }
                .timeout(4, TimeUnit.SECONDS, Completable.error(TimeoutException("Need show empty state")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    viewState.hideClock()
                    // With no autoHello the empty state is shown. Otherwise a today label and a
                    // local auto-hello message in chat "2" are added, and further auto-hello is
                    // blocked.
                    if (registerResponse?.autoHello == null) {
                        viewState.showEmptyMessages()
                    } else {
                        viewState.addMessage(DayMessage(todayLabel ?: ""))
                        registerResponse?.autoHello?.let { autoHello ->
                            viewState.addMessage(
                                    TextMessage(
                                        SMessage(
                                                autoHello,
                                                "2"
                                        )
                                            .apply {
                                                this.username = this@PriveLioChatPresenter.username
                                            }
                                    )
                            )
                            canSendAutoHello = false
                        }
                    }
                })
    }

    /**
     * Counts down secondsCount ticks one second apart, with its callbacks on the main thread.
     * Example: 3 emits indices 0, 1 and 2, which are mapped to 1, 2 and 3, so onTimerTick receives
     * 2, 1 and 0 and then onTimerFinished runs. A count of 0 completes at once and only calls
     * onTimerFinished.
     */
    private fun timer(
        secondsCount: Int,
        onTimerTick: (Int) -> Unit,
        onTimerFinished: () -> Unit
    ) {
        // Only one countdown runs at a time: a ban countdown replaces a running response
        // countdown, and the other way round.
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(secondsCount.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onTimerFinished() }
                .map { it.toInt() + 1 }
                .subscribe({ onTimerTick(secondsCount - it) }, { handleError(it) })
    }

    /**
     * Has to be subscribed before TechSupp starts emitting into the processor, because a
     * PublishProcessor does not replay earlier events. Each block below subscribes separately to
     * the same bus and keeps only one runtime type of event data.
     */
    fun initTechSupp(
        libraryBus: Flowable<SupEvent>,
        todayLabel: String?,
        yesterdayLabel: String?
    ) {
        // Name lookups for each history batch are handled here, outside the bus pipeline.
        messagesSubject.subscribe(
                { (messages, observableNames) ->
                    setSupportName(messages, observableNames)
                }, { handleError(it) })

        // History: a List payload becomes the displayed batch.
        disposables.add(
                libraryBus
                        .filter { supEvent -> supEvent.data is List<*> }
                        .map { supEvent -> supEvent.data as List<BasePrivelioMessage> }
                        .map { messages ->
                            (insertDayMarkers(messages, todayLabel, yesterdayLabel) as? MutableList<BasePrivelioMessage>)
                                    ?.apply {
                                        if (registerResponse?.autoHello != null) {
                                            val textMessages = SMessage(
                                                    (registerResponse?.autoHello ?: ""),
                                                    "2",
                                                    date = registerResponse?.dialogOpenTime?.toLong() ?: 1L
                                            ).apply {
                                                this.username = this@PriveLioChatPresenter.username
                                            }
                                            add(TextMessage(textMessages))
                                        }
                                    }
                        }
                        .doOnNext { messages ->
                            messages?.let { list ->
                                val observables = list.asSequence()
                                        .filter { message -> message.message is MessageExtended }
                                        .map { message -> (message.message as MessageExtended).supportUserId }
                                        .distinct()
                                        .toList()
                                        .map { supportUserId ->
                                            Observable.zip(
                                                    techSupp.getConsultantInfo(supportUserId).toObservable(),
                                                    Observable.just<String>(supportUserId),
                                                    BiFunction<ConsultantInfo, String, Pair<ConsultantInfo, String?>> { consultant, id ->
                                                        Pair(consultant, id)
                                                    })
                                        }
                                // Ids are collected before the switch to the main thread, and
                                // duplicates are dropped, so each support user is looked up once
                                // per batch.
                                messagesSubject.onNext(Pair(list, Observable.merge(observables)))
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ list ->
                            if (list != null) {
                                // findLastMessage and hasAnswer are list extensions. A null last
                                // message passes date 0, which never starts a countdown, and an
                                // answered history turns the countdown off.
                                val lastMessage = list.findLastMessage()
                                val answered = list.hasAnswer()
                                launchTimer(lastMessage?.date ?: 0, !answered)
                                viewState.hideClock()
                                // The batch is non-empty whenever a day label or an auto-hello was
                                // added, so the empty state here needs an empty history, no
                                // earlier markers and no autoHello.
                                if (list.isNotEmpty()) {
                                    emptyStateTimeout?.dispose()
                                    viewState.hideEmptyMessages()
                                    viewState.addMessages(list)
                                    // Only an answered history scrolls to the bottom.
                                    if (answered) {
                                        viewState.scrollToBottom()
                                    }
                                } else {
                                    viewState.showEmptyMessages()
                                }
                            }
                        }) { handleError(it) }
        )

        // A Boolean true payload is forwarded as a chat event; false is dropped.
        disposables.add(
                libraryBus
                        .filter { supEvent -> supEvent.data is Boolean }
                        .filter { supEvent -> supEvent.data == true }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ viewState.onChatEvent() }) { handleError(it) }
        )

        // A single SingleMessage payload is a new message, incoming or outgoing.
        disposables.add(
                libraryBus
                        .filter { supEvent -> supEvent.data is SingleMessage }
                        .map { supEvent -> supEvent.data as SingleMessage }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { message ->
                            if (message != null && shouldSendAutoHello(message)) {
                                // Can start the response countdown from an outgoing message's
                                // date, but launchTimer acts only if no history batch has latched
                                // it earlier.
                                launchTimer(message.date, true)
                            }
                        }
                        .filter { singleMessage -> singleMessage.date > 0 }
                        .filter { singleMessage ->
                            singleMessage.media == null || singleMessage.media is MessageMediaImage ||
                                    singleMessage.media is MessageMediaFile
                        }
                        .map { singleMessage ->
                            val media = singleMessage.media
                            // Dates of 0 or less and media other than image or file are filtered
                            // out above. Image and file media get their own message types, and no
                            // media gives plain text.
                            val message: BasePrivelioMessage = when (media) {
                                is MessageMediaImage -> ImageMessage(
                                        singleMessage.date,
                                        image = media,
                                        location = singleMessage.media?.location,
                                        message = singleMessage
                                )
                                is MessageMediaFile -> FileMessage(
                                        media,
                                        date = singleMessage.date,
                                        location = media.location,
                                        message = singleMessage
                                )
                                else -> TextMessage(singleMessage)
                            }
                            // Sender name taken from the bus's String events.
                            message.message?.username = username
                            message
                        }
                        .subscribe({ item ->
                            viewState.onNewMessage()
                            // Any new message stops the running countdown, whether it is the
                            // response timer or the ban timer, and cancels the empty-state wait.
                            timerDisposable?.dispose()
                            emptyStateTimeout?.dispose()
                            viewState.hideEmptyMessages()
                            viewState.addMessage(item)
                            viewState.scrollToBottom()
                        }) { handleError(it) }
        )

        // File transfer states. Action 3 reports a finished download and opens the file when
        // asFile is set; 4 counts a transfer in and shows a file or image loader; 5 updates
        // progress; 6 counts the transfer out and hides its loader. Other values are ignored.
        disposables.add(
                libraryBus
                        .filter { supEvent -> supEvent.data is FileState }
                        .map { supEvent -> supEvent.data as FileState }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ state ->
                            if (state != null) {
                                when (state.action) {
                                    3 -> {
                                        viewState.onFileDownloaded(state.fileLocation, state.localFile)
                                        if (state.asFile) {
                                            viewState.openFile(state.localFile, supportManager.getCountryCode())
                                        }
                                    }
                                    4 -> {
                                        loadingCount++
                                        if (state.asFile) {
                                            viewState.showFileLoading(state.fileLocation)
                                        } else {
                                            viewState.showImageLoading(state.fileLocation, state.localFile)
                                        }
                                    }
                                    5 -> viewState.updateFileProgress(state.fileLocation, state.progress.toInt())
                                    6 -> {
                                        loadingCount--
                                        viewState.hideFileLoading(state.fileLocation)
                                    }
                                }
                            }
                        }) { handleError(it) }
        )

        // A non-empty String payload replaces username; empty strings are skipped.
        disposables.add(
                libraryBus
                        .filter { supEvent -> supEvent.data is String }
                        .filter { supEvent -> supEvent.data.toString().isNotEmpty() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ supEvent -> username = supEvent.data.toString() }) { handleError(it) }
        )

        // A null payload is passed on as a service event.
        disposables.add(
                libraryBus
                        .filter { supEvent -> supEvent.data == null }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ viewState.onServiceEvent() }) { handleError(it) }
        )

        // There is no observeOn here: the field is set on the bus thread, and
        // startEmptyStateTimeout moves to the main thread itself.
        disposables.add(
                libraryBus
                        .filter { supEvent -> supEvent.data is RegisterResponse }
                        .map { supEvent -> supEvent.data as RegisterResponse }
                        .subscribe({ response ->
                            registerResponse = response
                            // Each registration reply starts a new 4 s wait and replaces the
                            // stored handle.
                            startEmptyStateTimeout(todayLabel)
                        }) { handleError(it) }
        )

        // The error in ex picks the screen. A ban starts a countdown of banTime / 1000 ticks, so
        // 90000 gives 90, and calls hideBan at the end; a conflict shows its screen, and any other
        // value shows the registration error. The loader is hidden in every case.
        disposables.add(
                libraryBus
                        .filter { supEvent -> supEvent.data is BaseResponse }
                        .map { supEvent -> supEvent.data as BaseResponse }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            when (val ex = response?.ex) {
                                is BanException -> timer(ex.banTime / 1000, showBan) { viewState.hideBan() }
                                is ConflictException -> viewState.showConflict()
                                else -> viewState.showRegisterError()
                            }
                            viewState.hideClock()
                        }) { handleError(it) }
        )
    }

    /**
     * Loads the user id and the profile together, builds the library User and then starts the
     * chat. When authorization fails, it falls back to the stored user id with the login
     * "unauthorized", so the chat still starts.
     */
    fun initTechPrivelio(today: String, yesterday: String) {
        disposables.add(Single.zip(
                userManager.getUserId2(),
                userManager.getUserProfile(true)
        ) { userId, profile -> Pair(userId, profile) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error -> if (error is UnknownHostException) viewState.showError(true) }
                .observeOn(Schedulers.io())
                .retryWithDelay(
                        "PriveLioChatPresenter.initTechPrivelio",
                        listOfSkipException = listOf(UserAuthException::class.java)
                )
                .map { (userId, profile) -> User(userId, profile.login, profile.userAgent) }
                .onErrorResumeNext(Function<Throwable, SingleSource<out User>> {
                    // Only UnauthorizedException is replaced; any other error reaches the error
                    // callback below.
                    when (it) {
                        is UnauthorizedException -> Single.just(
                                User(
                                        prefsManager.getUserId(),
                                        "unauthorized",
                                        appSettingsManager.getUserAgent(),
                                        String.defaultString()
                                )
                        )
                        else -> Single.error(it)
                    }
                })
                .applySchedulers()
                .subscribe({ user ->
                    viewState.showError(false)
                    // The library writes events into this processor, and the presenter reads them
                    // through the buffered stream below.
                    val source = PublishProcessor.create<SupEvent>()
                    // A non-blank stub host takes priority; otherwise the API token value plus
                    // /suphelper is the primary base. Each base gets a trailing slash when it is
                    // passed to init.
                    val primaryTech = if (supportManager.getStubHost().isNotBlank()) supportManager.getStubHost() else "${appSettingsManager.getApiToken()}/suphelper"
                    val secondaryTech = if (supportManager.getStubHostSecondary().isNotBlank()) supportManager.getStubHostSecondary() else appSettingsManager.getApiToken()
                    // Holds up to 1000 events for subscribers that fall behind.
                    val backpressure = source.onBackpressureBuffer(1000).onBackpressureLatest()
                    // Subscribers attach before init, so early events are not lost.
                    initTechSupp(backpressure, today, yesterday)
                    techSupp.init(
                            user,
                            "$primaryTech/",
                            "$secondaryTech/",
                            supportManager.getLanguage(),
                            appSettingsManager.getServerType(),
                            supportManager.getPartnerId(),
                            null,
                            supportManager.getSiteId(),
                            source,
                            supportManager.getDeviceId(),
                            supportManager.getAppVersion(),
                            supportManager.getCountryCode(),
                            java.lang.Boolean.TRUE,
                            Build.VERSION.RELEASE,
                            AndroidUtils.getDeviceName()
                    )
                }, {
                    // Any error left after the fallback shows the error view.
                    it.printStackTrace()
                    viewState.showError(true)
                }))
    }

    fun showSupportInfo() {
        viewState.openContacts(appSettingsManager.getPartnerId())
    }

    /**
     * Called by the fragment when a message row is attached to the window.
     */
    fun onMessageShown(messageId: Long) {
        techSupp.onMessageShown(messageId)
    }

    /**
     * Receives the comment and star count from the rate sheet.
     */
    fun closeDialog(comment: String, rate: Short) {
        techSupp.closeDialog(comment, rate)
    }

    /**
     * Errors from the permission request are ignored; only the granted flag is used.
     */
    fun requestCameraPermission(rxPermissions: RxPermissions) {
        disposables.add(
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe({ handleCameraPermissionResult(it) }) { }
        )
    }

    fun requestFilePermission(rxPermissions: RxPermissions) {
        disposables.add(
                rxPermissions
                        .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe({ handleFilePermissionResult(it) }) { }
        )
    }

    /**
     * Hides the loader, then routes known session errors to navigation. Example: with
     * defaultAction null, an unknown error reaches super.handleError; with a defaultAction, invoke
     * returns Unit, so super is not called.
     */
    override fun handleError(
        throwable: Throwable,
        defaultAction: ((Throwable) -> Unit)?
    ) {
        viewState.hideClock()
        when (throwable) {
            is UnauthorizedException, is NotValidRefreshTokenException, is NotAllowedLocationException -> router.hideMessage()
            is QuietLogoutException -> router.logout()
            is ConfirmRulesException -> router.showLoginScreen()
            is SessionWarningException -> router.showScreenAfterAuth()
            is SessionTimeIsEndException -> router.navigateToScreen(throwable.screen)
            is DefaultDomainException -> router.reboot()
            else -> defaultAction?.invoke(throwable) ?: super.handleError(throwable, defaultAction)
        }
    }

    /**
     * Image messages prefer the picked content Uri and fall back to the file; message types other
     * than text and image are not sent.
     */
    fun sendMessage(message: BasePrivelioMessage) {
        when (message) {
            is TextMessage -> techSupp.sendMessage(message.message?.text)
            is ImageMessage -> {
                if (message.uri != null) {
                    sendImageUri(message.uri ?: return)
                } else {
                    message.file?.let { sendImageFile(it) }
                }
            }
        }
    }

    /**
     * Releases the bus subscriptions and both timers, then stops the library.
     */
    override fun onDestroy() {
        disposables.dispose()
        timerDisposable?.dispose()
        emptyStateTimeout?.dispose()
        techSupp.stop()
        super.onDestroy()
    }
}

// Messages whose chat id is "2" are left out of both checks below.
private fun containsIncomingUserText(list: List<BasePrivelioMessage>): Boolean = list.filterIsInstance<TextMessage>()
    .any { it.c()?.isIncoming == true && it.c()?.chatId != "2" }

private fun findLatestTodaySupportMessage(list: List<BasePrivelioMessage>): BasePrivelioMessage? {
    return list
        .sortedByDescending { it.d() }
        .findLast {
            DateUtils.isToday(it.d() * DateUtils.SECOND_IN_MILLIS) &&
                (it as? TextMessage)?.c()?.chatId != "2"
        }
}
