/*
 * Runs a SIP voice call to support and limits how often the language dialog can be opened. A start
 * request goes to a background thread that releases any old profile, loads user id and name
 * together, opens and registers a SipProfile; the registration callback then places the audio call
 * on the handler's thread. Failures go to retryRegistration, which stops after five retries or
 * once endCall has set terminated. Block and delay end times are saved through the interactor, so
 * attachView can rebuild the countdowns when the view returns. Call time is counted in currentTime
 * seconds and rebuilt from the saved start time.
 */
package org.melvorix.slots.account.support.voicechat.sip

import android.app.PendingIntent
import android.net.sip.SipAudioCall
import android.net.sip.SipException
import android.net.sip.SipManager
import android.net.sip.SipProfile
import android.net.sip.SipRegistrationListener
import android.os.Handler
import com.melvorix.onexcore.BadDataResponseException
import org.melvorix.slots.account.support.voicechat.interactor.SipInteractor
import com.melvorix.kotlin.delegates.rx.ReDisposable
import com.melvorix.rx.applySchedulers
import app.rx.utils.applySingleSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.melvorix.client1.sip.data.SipLanguage as Language
import moxy.InjectViewState
import org.melvorix.slots.util.analytics.SupportLogger
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import java.util.concurrent.TimeUnit

@InjectViewState
class SipPresenter(
    private val password: String,
    private val interactor: SipInteractor,
    private val sipManager: SipManager,
    private val sipPending: PendingIntent,
    router: OneXRouter,
) : BasePresenter<ViewVisibilityUtils>(router) {
    /**
     * Bound to the looper of the thread that builds the presenter; SIP callbacks and the
     * background reconnect thread post UI work through it.
     */
    private val handler = Handler()

    private var sipProfile: SipProfile? = null

    private var audioCall: SipAudioCall? = null

    /**
     * True from startSipCall until the call ends; attachView uses it to decide whether elapsed
     * call time should be restored.
     */
    private var callActive = false

    /**
     * Counts consecutive retries; retryRegistration stops after five and resets it to zero.
     */
    private var failedAttempts = 0

    private var serverIndex = 0

    /**
     * Set by endCall so that late registration callbacks and retries do nothing; cleared again by
     * startSipCall and restartSipSession.
     */
    private var terminated = false

    private val timerSubscriptionDelegate = ReDisposable(destroyDisposables)
    private var timerSubscription by timerSubscriptionDelegate

    private val longTimerDelegation = ReDisposable(destroyDisposables)
    private var longTimerDisposable by longTimerDelegation

    private var enabled = true

    private var blockEndTime = 0L
    private var delayEndTime = 0L
    private var timeBlock = BLOCK_TIME_5M
    private var delayDisposable: Disposable? = null
    private var blockDisposable: Disposable? = null
    /**
     * Counts language-dialog openings in the current window: 0, 1 or 2. Reaching the block check
     * at 1 or 2 depends on which of delayDisposable and blockDisposable is still running.
     */
    private var timerState = 0

    private var callStartTime = 0L
    /**
     * Elapsed call seconds shown on screen, incremented once per interval tick.
     */
    private var currentTime = 0L

    override fun attachView(view: ViewVisibilityUtils) {
        super.attachView(view)
        addDisposable(
            interactor
                .getLanguagesWithSelected()
                .applySingleSchedulers()
                .subscribe(
                    { (languages, selectedLanguage) ->
                        viewState.setLanguages(languages)
                        viewState.showSelectedLanguage(selectedLanguage)
                    },
                    { error ->
                        viewState.onLanguagesLoadError()
                        when (error) {
                            is BadDataResponseException -> viewState.showDataError()
                            else -> viewState.showError(error)
                        }
                    }
                )
        )

        // restoreTimers returns true only when neither the post-block delay nor the block itself
        // is still running, so stale saved values are cleared.
        if (restoreTimers()) {
            resetTimers()
            viewState.setBlockTimerVisible(false)
        }
        if (callActive) {
            val now = System.currentTimeMillis()
            val savedStart = interactor.getCallStartTime()
            // Rebuilds elapsed seconds from the saved start, e.g. a start 90_500 ms ago gives 90.
            currentTime = (now - savedStart) / 1000
        } else {
            callStartTime = 0L
            interactor.setCallStartTime(0L)
        }
    }

    /**
     * Rebuilds the throttle timers from saved end times. A live delay window sets timerState to 1
     * and a timer that returns it to 0 when the window ends. A live block restarts the countdown
     * for the remaining time. Within two minutes after a block ends, a grace timer runs for what
     * is left, e.g. reattaching 60 s after the block end starts a 60 s timer.
     */
    private fun restoreTimers(): Boolean {
        val now = System.currentTimeMillis()
        var shouldReset = true

        delayEndTime = interactor.getDelayEndTime()
        blockEndTime = interactor.getBlockEndTime()
        // A saved duration of 0 means nothing was stored, so the block falls back to five minutes.
        timeBlock = if (interactor.getBlockDuration() == 0L) BLOCK_TIME_5M else interactor.getBlockDuration()

        if (now <= delayEndTime) {
            shouldReset = false
            timerState = 1
            viewState.setBlockTimerVisible(false)
            blockDisposable = startStateResetTimer(delayEndTime - now)
        }

        when {
            now <= blockEndTime -> {
                shouldReset = false
                startBlockCountdown(blockEndTime - now)
            }
            now <= blockEndTime + DELAY_BLOCK_CHANGE -> {
                shouldReset = false
                timerState = 0
                longTimerDisposable?.dispose()
                viewState.setBlockTimerVisible(false)
                delayDisposable = startStateResetTimer(blockEndTime + DELAY_BLOCK_CHANGE - now)
                blockDisposable?.dispose()
            }
            else -> {
                longTimerDisposable?.dispose()
            }
        }
        return shouldReset
    }

    /**
     * Resumes a block already in progress for leftTime ms without growing timeBlock. On expiry it
     * hides the timer, starts the two-minute grace delay and ends the open-count window.
     */
    private fun startBlockCountdown(leftTime: Long) {
        viewState.setBlockTimerVisible(true)
        longTimerDisposable = Observable.timer(leftTime, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe({
                longTimerDisposable?.dispose()
                viewState.setBlockTimerVisible(false)
                delayDisposable = startDelayTimer()
                blockDisposable?.dispose()
                timerState = 0
            }, { it.printStackTrace() })
    }

    private fun startBlockTimer() {
        // A repeat block, one with an earlier block end still recorded and the window timer
        // running, triples the length: 5 min, then 15, then 45.
        if (blockEndTime != 0L && blockDisposable?.isDisposed?.not() == true) {
            timeBlock *= BLOCK_TIME_MULTIPLIER
        }

        blockEndTime = System.currentTimeMillis() + timeBlock
        interactor.setBlockEndTime(blockEndTime)

        viewState.setBlockTimerVisible(true)
        // While this timer runs, openLanguages answers with showCallBlocked and never reaches
        // handleDataLoaded.
        longTimerDisposable = Observable.timer(timeBlock, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe({
                longTimerDisposable?.dispose()
                viewState.setBlockTimerVisible(false)
                delayDisposable = startDelayTimer()
                blockDisposable?.dispose()
                timerState = 0
            }, { it.printStackTrace() })
    }

    /**
     * Only clears the open counter after leftTime ms; no end time is saved.
     */
    private fun startStateResetTimer(leftTime: Long): Disposable {
        return Observable.timer(leftTime, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe({
                timerState = 0
            }, { it.printStackTrace() })
    }

    /**
     * Starts a two-minute window and saves its end time. When it expires, all timers reset to
     * defaults, but the filter skips the reset while a block countdown is still running.
     */
    private fun startDelayTimer(): Disposable {
        delayEndTime = System.currentTimeMillis() + DELAY_BLOCK_CHANGE
        interactor.setDelayEndTime(delayEndTime)
        return Observable.timer(DELAY_BLOCK_CHANGE, TimeUnit.MILLISECONDS)
            .filter { longTimerDisposable?.isDisposed != false }
            .applySchedulers()
            .subscribe({
                resetTimers()
            }, { it.printStackTrace() })
    }

    /**
     * Returns the block length to five minutes and, through saveTimers, also zeroes timerState and
     * saves the cleared values.
     */
    private fun resetTimers() {
        blockEndTime = 0L
        delayEndTime = 0L
        timeBlock = BLOCK_TIME_5M
        saveTimers()
    }

    fun onStartClicked() {
        if (enabled) {
            viewState.showCallStarting()
            restartSipSession()
        } else {
            viewState.showCallDisabled()
        }
    }

    /**
     * Disabling also ends any live call, and later start clicks only show the disabled message.
     */
    fun setCallEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            endCall()
        }
    }

    fun openLanguages() {
        addDisposable(
            interactor
                .getLanguagesWithSelected()
                .applySingleSchedulers()
                .subscribe(
                    { (languages, _) ->
                        if (longTimerDisposable?.isDisposed == false) {
                            viewState.showCallBlocked()
                        } else {
                            handleDataLoaded(languages)
                        }
                    },
                    { error ->
                        when (error) {
                            is BadDataResponseException -> viewState.showDataError()
                            else -> viewState.showError(error)
                        }
                    }
                )
        )
    }

    fun startSipCall() {
        SupportLogger.logOnlineCallSupport()
        callActive = true
        terminated = false
        // Only one audio call exists at a time; a second registration success reuses the existing
        // call.
        if (audioCall != null) return

        try {
            val listener = object : SipAudioCall.Listener() {
                // Clears the call so a later startSipCall can place a new one, and shows the
                // stored mute request again.
                override fun onCallEnded(call: SipAudioCall) {
                    callActive = false
                    viewState.showCallEnded()
                    audioCall?.close()
                    audioCall = null
                    viewState.hideCallUi()
                    viewState.setMuteState(interactor.isMuteRequested())
                }

                override fun onCallEstablished(call: SipAudioCall) {
                    call.startAudio()
                }
            }
            // Needs a registered sipProfile; if the profile is null, the caller URI is null. The
            // callee URI comes from the server at serverIndex, and SESSION_TIMEOUT is in seconds.
            audioCall = sipManager.makeAudioCall(
                sipProfile?.uriString,
                interactor.getSupportCallUri(interactor.getServerAddress(serverIndex)),
                listener,
                SESSION_TIMEOUT
            )
            if (audioCall != null) {
                // Retry when the call has not been established in time
                handler.postDelayed({
                    // If the call is still not connected after 20 s, the whole registration is
                    // retried, counting toward the five-attempt limit.
                    if (audioCall?.isInCall == false) retryRegistration()
                }, 20000)
            }
        } catch (e: Exception) {
            viewState.hideCallUi()
            viewState.showCallError()
            e.printStackTrace()
            sipProfile?.let {
                try {
                    sipManager.close(it.uriString)
                } catch (closeError: Exception) {
                    closeError.printStackTrace()
                }
            }
            audioCall?.close()
        }
    }

    /**
     * Runs on the reconnect thread. The zip waits for both user id and user name before
     * registration starts.
     */
    private fun initSipProfile() {
        if (sipProfile != null) {
            releaseSipProfile()
        }

        // Registration starts only once both user id and user name have loaded. Errors here go
        // to retryRegistration.
        addDisposable(
            Single.zip(
                interactor.getUserId(),
                interactor.getUserName(),
                BiFunction<String, String, Pair<String, String>> { userId, userName -> userId to userName }
            )
                .applySingleSchedulers()
                .subscribe({
                    performRegistration(it)
                }, {
                    it.printStackTrace()
                    retryRegistration()
                })
        )
    }

    private fun showLanguages(languages: List<Language>) {
        viewState.showLanguagesDialog(languages)
    }

    /**
     * First opening starts the two-minute window in blockDisposable. Openings show the dialog and
     * raise timerState until the check below matches. With no grace delay running, a third opening
     * inside the window blocks. After a block, while the grace delay runs, a second opening blocks
     * again with a tripled duration.
     */
    private fun handleDataLoaded(languages: List<Language>) {
        if (timerState == 0) {
            blockDisposable = startDelayTimer()
        }
        val delayActive = delayDisposable?.isDisposed == false
        if ((blockDisposable?.isDisposed == false && timerState == 2) ||
            (delayActive && timerState == 1)
        ) {
            startBlockTimer()
            viewState.showCallBlocked()
            timerState = 0
        } else {
            showLanguages(languages)
            timerState++
        }
    }

    private val registrationListener = object : SipRegistrationListener {
        override fun onRegistering(localProfileUri: String) {
        }

        override fun onRegistrationDone(localProfileUri: String, expiryTime: Long) {
            // A call ended meanwhile must not be restarted by a late registration.
            if (terminated) return
            handler.post {
                startSipCall()
                // After 800 ms the new call takes the stored mic and speaker choices, flipping
                // mute only when it differs.
                Handler().postDelayed({
                    audioCall?.let { call ->
                        if (interactor.isMicMuted() != call.isMuted) call.toggleMute()
                        call.setSpeakerMode(interactor.isSpeakerEnabled())
                        viewState.showCallState(true)
                    }
                }, 800)
            }
        }

        override fun onRegistrationFailed(
            localProfileUri: String,
            errorCode: Int,
            errorMessage: String
        ) {
            // Every other error code triggers a retry; -9 is ignored.
            if (errorCode != -9) retryRegistration()
        }
    }

    private fun performRegistration(data: Pair<String, String>) {
        val (userId, userName) = data
        try {
            // The user name is the SIP account name on the current server, and the user id is only
            // the display name.
            val params = SipProfile.Builder(userName, interactor.getServerAddress(serverIndex)).apply {
                setDisplayName(userId)
                setPassword(password)
            }.build()
            sipProfile = params

            // The pending intent is given to SipManager.open for incoming calls; registration then
            // expires after SESSION_TIMEOUT seconds and reports through registrationListener.
            sipManager.open(params, sipPending, null)
            sipManager.register(sipProfile, SESSION_TIMEOUT, registrationListener)
        } catch (e: Exception) {
            e.printStackTrace()
            retryRegistration()
        }
    }

    fun releaseSipProfile() {
        try {
            sipProfile?.let {
                sipManager.close(it.uriString)
            }
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }

    fun endCall() {
        // Set before the active check so pending registration callbacks and retries stop even if
        // no call was placed yet.
        terminated = true
        if (!callActive) return
        callActive = false
        failedAttempts = 0
        audioCall?.let {
            try {
                it.endCall()
            } catch (e: SipException) {
            }
            it.close()
            audioCall = null
        }

        // Closing the profile runs off the calling thread.
        object : Thread() {
            override fun run() {
                super.run()
                releaseSipProfile()
            }
        }.start()

        viewState.hideCallUi()

        callStartTime = 0L
        interactor.setCallStartTime(0L)
    }

    private fun retryRegistration() {
        // Pre-increment: with five failures already counted, the sixth call stops, e.g. 5 becomes
        // 6 > 5.
        if (++failedAttempts > 5 || terminated) {
            failedAttempts = 0
            handler.post {
                viewState.hideCallUi()
            }
            return
        }

        // Any half-open call is torn down so startSipCall's single-call check lets a fresh one
        // through.
        audioCall?.let {
            try {
                it.endCall()
            } catch (_: SipException) {
            }
            it.close()
            audioCall = null
        }

        restartSipSession()
    }

    fun restartSipSession() {
        terminated = false
        handler.post {
            viewState.showCallStarting()
        }
        // reconnect makes SipManager calls, so it runs on a new thread while the starting state is
        // posted through the handler.
        object : Thread() {
            override fun run() {
                reconnect()
            }
        }.start()
    }

    fun reconnect() {
        releaseSipProfile()
        initSipProfile()
    }

    /**
     * Saves the choice, then reloads it so the view shows the stored selection.
     */
    fun selectLanguage(language: Language) {
        interactor.setLanguage(language)
        addDisposable(
            interactor.getLanguagesWithSelected().applySingleSchedulers().subscribe({ (_, selected) ->
                viewState.showSelectedLanguage(selected)
                viewState.showCallActive()
            }, viewState::showError)
        )
    }

    fun startCallTimer() {
        // Keeps the first start time across repeated calls so onViewPaused saves the real start.
        if (callStartTime == 0L) {
            callStartTime = System.currentTimeMillis()
        }

        // Prevents a second interval from doubling the count.
        if (timerSubscription?.isDisposed == false) return

        timerSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .doOnNext { currentTime++ }
            .applySchedulers()
            .subscribe({ _ ->
                viewState.showCallTime(formatCallTime(currentTime))
            }, {})
    }

    fun toggleMute() {
        val muted = !interactor.isMicMuted()
        interactor.setMuted(muted)

        val delegate = audioCall
        // The call mute is flipped only if it differs from the wanted state, checked again after
        // 300 ms. With no call yet, only the stored value changes.
        if (delegate == null || delegate.isMuted != muted) {
            Handler().postDelayed({
                audioCall?.let { if (it.isMuted != muted) it.toggleMute() }
            }, 300)
        }

        viewState.setMuteEnabled(muted)
    }

    fun toggleSpeaker() {
        val speakerOn = !interactor.isSpeakerEnabled()
        interactor.setSpeakerOn(speakerOn)

        audioCall?.setSpeakerMode(speakerOn)
        viewState.setSpeakerEnabled(speakerOn)
    }

    fun updateMuteState() {
        viewState.setMuteState(interactor.isMuteRequested())
    }

    /**
     * Saves the start time so attachView can rebuild elapsed time. A paused screen without a
     * connected call drops the session.
     */
    fun onViewPaused() {
        interactor.setCallStartTime(callStartTime)
        if (audioCall != null && audioCall?.isInCall == true) {
            viewState.restoreMuteState(interactor.isMuteRequested())
        } else {
            endCall()
            releaseSipProfile()
        }
    }

    private fun formatCallTime(seconds: Long): String {
        val minutes = seconds / 60
        val remaining = seconds % 60
        // Minutes are not capped at 59, e.g. 3725 seconds gives "62:05".
        return String.format("%02d:%02d", minutes, remaining)
    }

    /**
     * Clears both the counter and the saved start so a later attach does not restore old elapsed
     * time.
     */
    fun resetCallTimer() {
        timerSubscription?.dispose()
        callStartTime = 0L
        interactor.setCallStartTime(0L)
        currentTime = 0L
        viewState.showCallTime(formatCallTime(0L))
    }

    fun restoreCallUi() {
        if (audioCall != null && audioCall?.isInCall == true) {
            viewState.showCallConnected()
            viewState.setMuteState(interactor.isMuteRequested())
            startCallTimer()
        }
        viewState.setSpeakerEnabled(interactor.isSpeakerEnabled())
        viewState.setMuteEnabled(interactor.isMicMuted())
        viewState.showCallTime(formatCallTime(currentTime))
    }

    fun sendDtmfTone(tone: Int) {
        try {
            audioCall?.sendDtmf(tone)
        } catch (_: Exception) {
            viewState.showDtmfError()
        }
        // Progress is hidden whether or not sending succeeded.
        viewState.hideDtmfProgress()
    }

    /**
     * Also resets the open counter, and is the only place the block length is saved.
     */
    fun saveTimers() {
        timerState = 0
        interactor.setBlockEndTime(blockEndTime)
        interactor.setDelayEndTime(delayEndTime)
        interactor.setBlockDuration(timeBlock)
    }

    companion object {
        /**
         * Milliseconds: five-minute first block, two-minute delay window, tripling factor;
         * SESSION_TIMEOUT is in seconds.
         */
        private const val BLOCK_TIME_5M = 300_000L
        private const val DELAY_BLOCK_CHANGE = 120_000L
        private const val BLOCK_TIME_MULTIPLIER = 3L
        private const val SESSION_TIMEOUT = 30
    }
}
