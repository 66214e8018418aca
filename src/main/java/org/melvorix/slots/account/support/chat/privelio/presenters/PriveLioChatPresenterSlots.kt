/*
 * Runs a support chat screen. It first fetches the user and push token, then subscribes to the
 * interactor's history, message, file, username, refresh, consultant and error streams and turns
 * what they emit into view calls. Each history list gets a greeting item and date separators
 * appended, then is sent through messagesPublisher so consultant names can be loaded and applied
 * to it. A response countdown (the consultant's average response time minus the age of the last
 * message from today) and a 4-second greeting timer share state with the incoming-message stream,
 * which disposes both. subscribeToStreams runs only when initChat succeeds, so no stream exists
 * before that.
 */
package org.melvorix.slots.account.support.chat.privelio.presenters

import android.Manifest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import com.melvorix.moxy.presenters.BaseMoxyPresenter
import com.ralverex.testsupplib.data.models.message.MessageExtended
import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.rest.ConsultantInfo
import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import com.ralverex.testsupplib.exceptions.BanException
import com.ralverex.testsupplib.exceptions.ConflictException
import com.garretia.privelio.models.SMessage
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import connectivity.ConnectivityObserver
import interactors.SuppLibInteractor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import items.ChatItem
import items.DateSeparatorItem
import items.FileMessageItem
import items.ImageMessageItem
import items.TextMessageItem
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import app.utils.NetworkConnectionUtil
import org.melvorix.slots.common.HelpScreen
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.ThrottledRefresher
import push.PushTokenInteractor
import com.melvorix.rx.applySchedulers
import app.rx.utils.retrySingleWithDelay
import com.melvorix.onexuser.domain.exceptions.ConfirmRulesException
import com.melvorix.onexuser.domain.exceptions.NotAllowedLocationException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.melvorix.onexuser.domain.exceptions.SessionWarningException
import views.PriveLioChatView

/**
 * Moxy injects the view state, so every viewState call reaches whichever PriveLioChatView is
 * currently attached or replayed to it.
 */
@InjectViewState
class PriveLioChatPresenterSlots(
    private val router: OneXRouter,
    private val priveLioInteractor: SuppLibInteractor,
    private val pushTokenInteractor: PushTokenInteractor,
    private val networkConnectionUtil: NetworkConnectionUtil,
    private val connectivityObserver: ConnectivityObserver
) : BaseMoxyPresenter<PriveLioChatView>() {

    /**
     * Read only in initChat's doOnSubscribe to decide whether to show progress; it is set from
     * outside through setBusy.
     */
    private var busy = false
    /**
     * Holds every stream subscription made by subscribeToStreams. It is cleared (which keeps it
     * reusable) on re-subscribe, in disposeRequests and in reinitChat. It is disposed only in
     * onDestroy, after which RxJava disposes anything added to it immediately.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The pending greeting timer. History arrivals and incoming messages dispose it, so a greeting
     * does not pop up over real content.
     */
    private var greetingDisposable: Disposable? = null
    /**
     * Stays null until the first countdown starts. updateResponseCountdown and shouldSendGreeting
     * treat null as "no countdown yet". Only startCountdown reassigns it, and disposing it does
     * not set it back to null.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * The latest consultant stream emission and the source of the auto-greeting text and average
     * response time; it is null until that stream emits.
     */
    private var registerResponse: RegisterResponse? = null
    /**
     * Stamped onto incoming message items and the greeting message; updated by the username
     * stream.
     */
    private var currentUsername = ""
    /**
     * Counts previews added by incrementUploadAndShow minus calls to decrementUploads. While it is
     * non-zero, showGreetingOrAutoReply returns early and initChat skips scheduling the greeting.
     */
    private var activeUploads = 0

    /**
     * Here -1 means "not seen". insertDateSeparators stores the first matching item's date plus
     * one and never resets it, so the values carry over between history emissions.
     */
    private var firstTodayIndex = -1
    private var firstYesterdayIndex = -1
    /**
     * Cleared once a greeting or empty view is shown or a today separator is added. It is set
     * again when the history holds only older items, and shouldSendGreeting reads it.
     */
    private var greetingPending = true

    /**
     * Set after a successful init; reinitChat and disposeRequests use it to call
     * stopHistoryLoading at most once per init.
     */
    private var isHistoryLoading = false

    /**
     * Maps support user id to consultant name and is filled by loadConsultantNames. Entries are
     * overwritten per id but never removed.
     */
    private val supportUserNames = hashMapOf<String, String>()

    /**
     * Carries each processed history list together with a merged Observable of (consultant, id)
     * lookups. Since a PublishSubject drops values sent before anyone subscribes,
     * subscribeToStreams subscribes to it before the history stream.
     */
    private val messagesPublisher = PublishSubject.create<Pair<List<ChatItem>, Observable<Pair<ConsultantInfo, String>>>>()

    /**
     * Receives typed text through onInputChanged and passes it to sendUserInput when its throttle
     * fires; refreshView flushes it and the error and destroy paths stop it.
     */
    private val throttledRefresher = ThrottledRefresher(
        onThrottleReached = { input -> sendUserInput(input) }
    )

    /**
     * Sends trimmed text; any failure from sendText is printed and swallowed, so callers never see
     * it.
     */
    fun sendUserInput(input: String) {
        try {
            priveLioInteractor.sendText(input.trim())
        } catch (reason: Throwable) {
            reason.printStackTrace()
        }
    }

    fun setBusy(isBusy: Boolean) {
        busy = isBusy
    }

    fun initChat(today: String, yesterday: String) {
        // The first doOnError runs on the main thread for each failed attempt, because the retry
        // sits downstream and resubscribes above it. retrySingleWithDelay is told to skip
        // UserAuthException. An UnauthorizedException left after retrying is replaced by
        // refreshAuth. The push token is read lazily inside fromCallable and zipped with the user.
        val request = priveLioInteractor.getUser()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Only a missing host shows the error here, so it appears while retries are still
                // running.
                if (it is UnknownHostException) {
                    viewState.showError(true)
                }
            }
            .observeOn(Schedulers.io())
            .retrySingleWithDelay(
                "PriveLioChatPresenter.initTechPrivelio",
                listOfSkipException = listOf(
                    UserAuthException::class.java
                )
            )
            .onErrorResumeNext {
                // refreshAuth must yield the same type as getUser, because its result flows on
                // into the zip as the user.
                when (it) {
                    is UnauthorizedException -> priveLioInteractor.refreshAuth()
                    else -> Single.error(it)
                }
            }
            .zipWith(Single.fromCallable { pushTokenInteractor.getPushToken() }) { user, token ->
                Pair(user, token)
            }
            .doOnError {
                // Fires once per failed attempt of the inner chain; the outer retry below then
                // resubscribes it with default settings, so showError(true) can repeat.
                viewState.showError(true)
            }

        disposeOnDetach(
            request
                .retrySingleWithDelay("PriveLioChatPresenter.initTechPrivelio")
                .applySchedulers()
                .doOnSubscribe {
                    if (!busy) viewState.showProgress()
                    viewState.hideProgress()
                }
                .subscribe({ (user, token) ->
                    viewState.showError(false)
                    // Runs on every successful init; subscribeToStreams clears earlier
                    // subscriptions first, so repeated inits do not stack streams.
                    subscribeToStreams(today, yesterday)
                    // Only a result above 1 takes the refresh and greeting path; other results
                    // leave the view as it is.
                    if (priveLioInteractor.checkAuthState(user, token) > 1) {
                        refreshView()
                        // The greeting is scheduled only when chat is available, a consultant
                        // response has already arrived and no upload is in flight; otherwise
                        // loading is hidden at once.
                        if (priveLioInteractor.isChatAvailable() && registerResponse != null && activeUploads == 0) {
                            scheduleGreeting(today)
                        } else {
                            viewState.hideLoading()
                        }
                    }
                    // Set whether or not the branch above ran.
                    isHistoryLoading = true
                }, {
                    it.printStackTrace()
                    viewState.showError(true)
                })
        )
    }

    /**
     * Waits 3 seconds, then reruns initChat; the conversation error branch uses it after the
     * network is confirmed.
     */
    fun scheduleInitDelayed(today: String, yesterday: String) {
        disposeOnDetach(
            Completable.timer(3, TimeUnit.SECONDS)
                .applySchedulers()
                .subscribe { initChat(today, yesterday) }
        )
    }

    // Subscribers

    fun subscribeToStreams(today: String, yesterday: String) {
        // clear() rather than dispose(), so the same container can take the new subscriptions
        // added below.
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear()
        }

        compositeDisposable.add(messagesPublisher.subscribe({ pair ->
            loadConsultantNames(pair.first, pair.second)
        }, ::handleError))

        // The list is cast to mutable or copied, so the greeting can be appended without touching
        // the source. insertDateSeparators then returns a new list, which is published for name
        // loading before it reaches the main thread.
        compositeDisposable.add(
            priveLioInteractor.getHistoryItems()
                .map { historyMessages ->
                    historyMessages as? MutableList<ChatItem> ?: historyMessages.toMutableList()
                }
                .map { historyMessages ->
                    registerResponse?.let { buildGreetingMessage(it) }?.let { historyMessages.add(it) }
                    insertDateSeparators(historyMessages, today, yesterday)
                }
                .doOnNext { list ->
                    messagesPublisher.onNext(
                        Pair(
                            list,
                            list.mapNotNull { (it.message as? MessageExtended)?.supportUserId }
                                .distinct()
                                .map { id ->
                                    priveLioInteractor.loadConsultant(id)
                                        .toObservable()
                                        .map { Pair(it, id) }
                                }
                                .let { Observable.merge(it) }
                        )
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val lastMsgDate = findLastTodayNonBot(list)?.date ?: 0
                    // True when any incoming text item other than the greeting (chat id "2") is
                    // present.
                    val needsAttention = hasUnreadIncoming(list)
                    // With no item from today the date is 0, so elapsed time covers the whole
                    // epoch, remaining goes negative and only changeTimeText runs.
                    updateResponseCountdown(lastMsgDate, needsAttention)
                    // History has arrived, so any pending greeting timer is dropped.
                    greetingDisposable?.dispose()
                    if (list.isNotEmpty()) {
                        viewState.hideLoading()
                        viewState.clearMessages()
                        viewState.showMessages(list)
                        if (needsAttention) {
                            viewState.showNewMessagesIndicator(true)
                        }
                    } else {
                        // An empty list (no history and no greeting item) shows the greeting or
                        // empty state immediately instead of waiting for the timer.
                        showGreetingOrAutoReply(today)
                    }
                }, ::handleError)
        )

        compositeDisposable.add(
            priveLioInteractor.getSupEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.refreshChat() }, ::handleError)
        )

        compositeDisposable.add(
            priveLioInteractor.getMessagesStream()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { message ->
                    if (message == null) return@doOnNext
                    // An outgoing message sent while the greeting is pending, or while an
                    // auto-greeting exists and no countdown has started, starts the response
                    // countdown from that message's date.
                    if (shouldSendGreeting(message) && priveLioInteractor.isChatAvailable()) {
                        updateResponseCountdown(message.date, false)
                    }
                }
                .filter { it.isIncoming }
                .filter { !it.text.isNullOrBlank() || it.media != null }
                .map { msg ->
                    val media = msg.media
                    // An image becomes ImageMessageItem, a file becomes FileMessageItem, and
                    // anything else becomes TextMessageItem.
                    val item = when {
                        // Messages without media, or with media that is neither image nor file,
                        // become TextMessageItem.
                        media is MessageMediaImage -> ImageMessageItem(
                            msg.date,
                            mediaImage = media as? MessageMediaImage,
                            location = media?.location,
                            message = msg
                        )
                        media is MessageMediaFile -> FileMessageItem(
                            mediaFile = media,
                            date = msg.date,
                            message = msg,
                            location = media.location
                        )
                        else -> TextMessageItem(msg)
                    }
                    // Sets the username on the item's message object in place; the item itself is
                    // returned.
                    item.apply { message?.username = currentUsername }
                }
                .subscribe({ message ->
                    viewState.hideTimer()
                    // An incoming message stops both the response countdown and any pending
                    // greeting before it is added.
                    countdownDisposable?.dispose()
                    greetingDisposable?.dispose()
                    viewState.addMessage(message)
                    viewState.showNewMessagesIndicator(true)
                }, ::handleError)
        )

        compositeDisposable.add(
            priveLioInteractor.getFileStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    state ?: return@subscribe
                    // Action 3 shows the downloaded file and, when asFile is set, also opens it
                    // with the download directory. Action 4 only opens the file when asFile is
                    // set. Other action values and null states do nothing.
                    when (state.action) {
                        3 -> {
                            viewState.showFileDownload(state.fileLocation, state.localFile)
                            if (state.asFile) {
                                viewState.openDownloadedFile(
                                    state.localFile,
                                    priveLioInteractor.getDownloadDirectory()
                                )
                            }
                        }

                        4 -> {
                            if (state.asFile) {
                                viewState.openFile(state.fileLocation)
                            }
                        }
                    }
                }, ::handleError)
        )

        compositeDisposable.add(
            priveLioInteractor.getUsernameStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ username ->
                    currentUsername = username
                    viewState.showUsername(username)
                }, ::handleError)
        )

        // Each emission resets the view and flushes pending throttled input.
        compositeDisposable.add(
            priveLioInteractor.getRefreshStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ refreshView(it) }, ::handleError)
        )

        // There is no observeOn here, so scheduleGreeting runs on the stream's thread; the timer
        // it starts delivers on the main thread.
        compositeDisposable.add(
            priveLioInteractor.getConsultantStream()
                .subscribe({ response ->
                    registerResponse = response
                    scheduleGreeting(today)
                }, ::handleError)
        )

        compositeDisposable.add(
            priveLioInteractor.getConversationErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ error ->
                    when (error) {
                        is BanException -> {
                            // The running countdown is disposed and replaced by a ban countdown.
                            // It ticks through showCountdownText, and when it finishes it shows
                            // the banned state and rebuilds the chat.
                            countdownDisposable?.dispose()
                            startCountdown(
                                error.banSeconds,
                                onTick = onTimerTick,
                                onFinish = {
                                    viewState.showBanned()
                                    reinitChat(today, yesterday)
                                })
                        }
                        is ConflictException -> {
                            // A conflict only hides loading and shows the conflict state; the
                            // streams stay subscribed.
                            viewState.hideLoading()
                            viewState.showConflict()
                        }
                        else -> {
                            // Any other error stops throttled sending and clears all streams.
                            // Re-init then waits 3 seconds, starting right away when connected, or
                            // otherwise after the first connectivity emission that is true.
                            throttledRefresher.stop()
                            disposeRequests()
                            if (networkConnectionUtil.isConnected()) {
                                viewState.showConnecting()
                                scheduleInitDelayed(today, yesterday)
                            } else with(connectivityObserver) {
                                disposeOnDetach(
                                    observeConnectivity()
                                        .applySchedulers()
                                        .filter { it }
                                        .firstOrError()
                                        .subscribe({ _ -> scheduleInitDelayed(today, yesterday) })
                                )
                            }
                        }
                    }
                }, ::handleError)
        )
    }

    /**
     * A granted or denied permission shows or hides the chat; a failure is only logged.
     */
    fun requestStoragePermission(rxPermissions: RxPermissions) {
        disposeOnDestroy(rxPermissions
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe({
                setChatVisibility(it)
            }, { Log.e("LOG", it.localizedMessage ?: "") })
        )
    }

    // Greetings & Countdown

    private fun scheduleGreeting(today: String) {
        // A new greeting timer replaces any pending one, so only the latest schedule fires, 4
        // seconds after it was set.
        greetingDisposable?.dispose()
        greetingDisposable = Completable.timer(4, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showGreetingOrAutoReply(today) }, Throwable::printStackTrace)
            .also { disposeOnDetach(it) }
    }

    private fun startCountdown(
        seconds: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
    ) {
        // interval plus take emits 0 to seconds-1, so onTick receives seconds down to 1; for 3 the
        // ticks are 3, 2, 1 and then onFinish runs. Zero or negative seconds complete right away
        // with no ticks. Disposing before completion means onFinish is never called.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .take(seconds.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onFinish() }
            .map { it.toInt() }
            .subscribe({ elapsed -> onTick(seconds - elapsed) }, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    /**
     * For example, with an average response time of 300 and a last message 120 seconds old,
     * remaining is 180, so the timer counts 180 down to 1 and then changes the time text. A
     * missing response or time gives 0 and changes the text at once. needsAttention with no
     * countdown does nothing.
     */
    private fun updateResponseCountdown(lastTodayMessageDate: Int, needsAttention: Boolean) {
        if (countdownDisposable == null) {
            val elapsed = System.currentTimeMillis() / 1000 - lastTodayMessageDate
            val remaining = registerResponse?.consultant?.averageResponseTimeSeconds?.toLong()
                ?.minus(elapsed) ?: 0L
            if (!needsAttention) {
                if (remaining > 0) startCountdown(
                    remaining.toInt(),
                    onTick = ::updateTimer,
                    onFinish = { viewState.changeTimeText() }
                ) else {
                    viewState.changeTimeText()
                }
            }
        } else if (countdownDisposable?.isDisposed == false && needsAttention) {
            countdownDisposable?.dispose()
            viewState.hideTimer()
        }
    }

    private fun updateTimer(remainingSeconds: Int) {
        val text = formatDuration(remainingSeconds)
        viewState.showTimerText(text)
    }

    /**
     * True only for outgoing messages, only when the greeting is pending or an auto-greeting
     * exists, and only before any countdown has started.
     */
    private fun shouldSendGreeting(message: SingleMessage): Boolean =
        !message.isIncoming && (greetingPending || registerResponse?.dialog?.autoGreeting != null) && countdownDisposable == null

    private fun showGreetingOrAutoReply(today: String) {
        // Loading is hidden before the upload check, so it is hidden even when the rest is
        // skipped. A null response only clears greetingPending.
        viewState.hideLoading()
        if (activeUploads != 0) return
        registerResponse?.let { response ->
            if (response.dialog?.autoGreeting.isNullOrEmpty()) {
                viewState.showEmptyChat()
            } else {
                viewState.showGreeting(
                    DateSeparatorItem(today),
                    buildGreetingMessage(response)
                )
            }
        }
        greetingPending = false
    }

    // The auto-greeting is shown as a message with chat id "2"
    private fun buildGreetingMessage(response: RegisterResponse): TextMessageItem? {
        // Returns null when there is no auto-greeting. Otherwise the message date comes from the
        // dialog's open time, and the message is marked with chat id "2" so other helpers can
        // exclude it.
        return response.dialog?.autoGreeting?.let { greeting ->
            SMessage(
                text = greeting,
                chatId = "2",
                date = com.ralverex.testsupplib.utils.DateUtils.convertDate(response.dialog?.openTime).toLong()
            ).apply {
                username = currentUsername
            }
                .let(::TextMessageItem)
        }
    }

    // Date helpers

    private fun insertDateSeparators(
        list: List<ChatItem>,
        today: String,
        yesterday: String
    ): List<ChatItem> {
        // Items pass through unchanged, and separators are appended after all of them. Any date
        // that is not today counts as "yesterday".
        val newList = list.mapTo(ArrayList(list.size)) {
            // Dates are in seconds and are multiplied to milliseconds for isToday.
            if (DateUtils.isToday(it.date * 1000L)) {
                if (firstTodayIndex == -1) {
                    firstTodayIndex = it.date + 1
                }
            } else {
                if (firstYesterdayIndex == -1) {
                    firstYesterdayIndex = it.date + 1
                }
            }
            it
        }
        when {
            // The three cases are: only today's items gives a today separator; only older items
            // gives a yesterday separator and sets greetingPending; both gives a today separator
            // tagged with firstYesterdayIndex followed by a yesterday separator. With both markers
            // still -1, nothing is added.
            firstYesterdayIndex == -1 -> {
                if (firstTodayIndex != -1) {
                    newList.add(DateSeparatorItem(today))
                    greetingPending = false
                }
            }
            firstTodayIndex == -1 -> {
                newList.add(DateSeparatorItem(yesterday))
                greetingPending = true
            }
            else -> {
                newList.apply {
                    add(DateSeparatorItem(today, firstYesterdayIndex))
                    add(DateSeparatorItem(yesterday))
                    greetingPending = false
                }
            }
        }
        return newList
    }

    /**
     * The comparator sorts newest first, so find returns the latest of today's items. Only
     * text items with chat id "2" (the greeting) are excluded.
     */
    private fun findLastTodayNonBot(list: List<ChatItem>): ChatItem? = list.sortedWith(MessageDateComparator())
        .find { message ->
            DateUtils.isToday(message.date * 1000L) &&
                    (message as? TextMessageItem)?.message?.chatId != "2"
        }

    /**
     * The count is compared with 0, so this is true as soon as one incoming non-greeting text item
     * exists.
     */
    private fun hasUnreadIncoming(list: List<ChatItem>): Boolean = list.count { message ->
        message is TextMessageItem && message.message?.isIncoming == true && message.message?.chatId != "2"
    } != 0

    // Utility Helpers

    private fun setChatVisibility(isVisible: Boolean) {
        if (isVisible) viewState.showChat() else viewState.hideChat()
    }

    /**
     * Resets the view, then sends any text the throttler is holding.
     */
    private fun refreshView(isForce: Boolean = true) {
        viewState.resetView()
        throttledRefresher.flush()
    }

    /**
     * Stops history loading once, clears request, upload and stream containers (still reusable
     * afterwards), then runs initChat again.
     */
    private fun reinitChat(today: String, yesterday: String) {
        if (isHistoryLoading) {
            isHistoryLoading = false
            priveLioInteractor.stopHistoryLoading()
        }
        disposeAll(
            requestDisposables(),
            uploadDisposables(),
            compositeDisposable
        )
        initChat(today, yesterday)
    }

    /**
     * Same history stop as reinitChat, but it clears only the stream subscriptions.
     */
    private fun disposeRequests() {
        if (isHistoryLoading) {
            isHistoryLoading = false
            priveLioInteractor.stopHistoryLoading()
        }
        compositeDisposable.clear()
    }

    private fun disposeAll(vararg disposables: CompositeDisposable) {
        disposables.forEach(CompositeDisposable::clear)
    }

    /**
     * Lookups run on io and results are stored on the main thread. Names and unread marks are
     * applied in doOnComplete, so a lookup that fails skips both.
     */
    private fun loadConsultantNames(
        list: List<ChatItem>,
        consultants: Observable<Pair<ConsultantInfo, String>>
    ) {
        disposeOnDetach(consultants.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Names are applied only after every consultant lookup has completed. Items with
                // no id or no loaded name keep their username.
                list.forEach { item ->
                    (item.message as? MessageExtended)?.supportUserId?.let { id -> supportUserNames[id] }
                        ?.let { name -> item.message?.username = name }
                }
                // Incoming text and file items are marked unread; text items with chat id "2" (the
                // greeting) are left out.
                list.asSequence()
                    .filter {
                        (it is TextMessageItem || it is FileMessageItem) && it.message?.isIncoming == true
                    }
                    .filter { msgItem ->
                        (msgItem as? TextMessageItem)?.message?.chatId != "2" || msgItem is FileMessageItem
                    }
                    .forEach { viewState.markUnread(it) }
            }
            .subscribe({
                supportUserNames[it.second] = it.first.name
            }, ::handleError))
    }

    /**
     * Used for the ban countdown; it writes to showCountdownText, while the response countdown
     * uses showTimerText.
     */
    private val onTimerTick: (Int) -> Unit = { viewState.showCountdownText(formatDuration(it)) }

    /**
     * For example, 3725 seconds formats as 01:02:05. Hours do not wrap, so 90000 gives 25:00:00.
     */
    private fun formatDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return "%02d:%02d:%02d".format(h, m, s)
    }

    fun openHelpScreen() {
        router.navigateTo(HelpScreen())
    }

    /**
     * Loading is hidden first, then known exceptions each map to one router call. Anything else
     * goes to onUnhandled if given, or to the base handler otherwise; handleError passes null, so
     * it always reaches the base handler.
     */
    override fun onError(throwable: Throwable, onUnhandled: ((Throwable) -> Unit)?) {
        viewState.hideLoading()
        when (throwable) {
            is UnauthorizedException,
            is NotValidRefreshTokenException,
            is NotAllowedLocationException -> router.hideMessage()
            is QuietLogoutException -> router.logout()
            is ConfirmRulesException -> router.showProgress()
            is SessionWarningException -> router.hideProgress()
            is SessionTimeIsEndException -> router.showMessage(throwable.timeLeft)
            is DefaultDomainException -> router.reboot()
            else -> onUnhandled?.let { handle -> handle.invoke(throwable) } ?: super.onError(
                throwable,
                onUnhandled
            )
        }
    }

    /**
     * Balances incrementUploadAndShow; it is called from outside when an upload ends.
     */
    fun decrementUploads() {
        activeUploads--
    }

    fun showChatInfo() {
        with(priveLioInteractor) {
            viewState.showInfo(chatInfo)
        }
    }

    fun onInputChanged(text: String) {
        throttledRefresher.send(text)
    }

    fun markMessagesRead(tillId: Long) {
        priveLioInteractor.markRead(tillId)
    }

    fun saveMedia(media: MessageMedia, fileDirectory: java.io.File) {
        priveLioInteractor.saveMedia(media, fileDirectory)
    }

    /**
     * Saving is posted to the main looper 100 ms later and is not tied to any disposable.
     */
    fun saveImageDelayed(mediaImage: MessageMediaImage, fileDirectory: java.io.File) {
        Handler(Looper.getMainLooper()).postDelayed({
            priveLioInteractor.saveMedia(mediaImage, fileDirectory)
        }, 100)
    }

    fun releaseRequests() {
        disposeRequests()
    }

    /**
     * Clears the view and the interactor's chat state, then leaves the screen.
     */
    fun resetChat() {
        viewState.clearChat()
        priveLioInteractor.resetChat()
        router.exit()
    }

    fun closeDialog(comment: String, rate: Short) {
        // An empty comment is sent to the interactor as null, but the view still receives the
        // original string on success; a false result shows the failure.
        val ratingComment = comment.takeIf { it.isNotEmpty() }
        disposeOnDestroy(priveLioInteractor.closeChat(ratingComment, rate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (!result) viewState.showCloseFailed()
                else viewState.showCloseResult(comment, rate)
            }, ::handleError))
    }

    /**
     * Stops throttled sending and disposes the stream container for good before the base teardown.
     */
    override fun onDestroy() {
        throttledRefresher.stop()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun handleError(throwable: Throwable) {
        onError(throwable, null)
    }

    // Upload

    private fun showFileUri(file: java.io.File) {
        // Turns the file into a Uri and counts it as an upload.
        Uri.fromFile(file)?.let(::incrementUploadAndShow)
    }

    fun incrementUploadAndShow(uri: Uri) {
        activeUploads++
        viewState.showUploadPreview(uri)
    }

    /**
     * Text is resent through the interactor. An image prefers its Uri over its local file and only
     * re-adds the preview and upload count. Other item types are ignored.
     */
    fun resendMessage(chatItem: ChatItem) {
        when (chatItem) {
            is TextMessageItem -> priveLioInteractor.resendMessage(chatItem.message?.text)
            is ImageMessageItem -> chatItem.uri?.let { uri ->
                incrementUploadAndShow(uri)
            } ?: chatItem.localFile?.let { file ->
                showFileUri(file)
            }
        }
    }

    /**
     * Orders by descending date, so the newest item comes first.
     */
    class MessageDateComparator : Comparator<ChatItem> {
        override fun compare(o1: ChatItem, o2: ChatItem): Int = o2.date.compareTo(o1.date)
    }

    companion object

}
