/*
 * Drives the geo-blocking screen: it turns a device location into an allowed-or-blocked result,
 * races that check against a one-minute timeout, and loads a rules link for the view. Coordinates
 * go through GeoCoderChecker, and its Boolean picks showWhiteCountry or showBlockedCountry. Lookup
 * errors and the timeout both fall back to the blocked state plus a timeout message. The check and
 * rules subscriptions end on destroy, while the timer is kept in timerDisposable so
 * checkGeoLocation can cancel it.
 */
package com.melvorix.blocking

import android.location.Geocoder
import com.garretia.domain.info.banners.BannersApiService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BaseMoxyPresenter
import app.rx.utils.DisposableProperty
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import common.model.GameInfo
import java.util.concurrent.TimeUnit

@InjectViewState
class GeoBlockedPresenter(
    private val appSettingsManager: GameInfo,
    private val geoCoderInteractor: GeoCoderChecker,
    private val rulesRepository: BannersApiService
) : BaseMoxyPresenter<GeoBlockedView>() {

    /**
     * Holds the pending timeout so it can be cancelled; null when no timer is running.
     */
    private var timerDisposable: Disposable? by DisposableProperty(destroyDisposables)

    private fun onCountryChecked(isWhiteCountry: Boolean) {
        if (isWhiteCountry) {
            viewState.showWhiteCountry()
        } else {
            viewState.showBlockedCountry()
        }
    }

    /**
     * Fires once if no location arrived within a minute; the tick value is ignored and the user is
     * treated as blocked.
     */
    private fun onTimerTick(time: Long) {
        viewState.showBlockedCountry()
        viewState.showTimeoutMessage()
        clearTimer()
    }

    private fun clearTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun attachView(view: GeoBlockedView) {
        super.attachView(view)
        // Runs on every attach, so a recreated view also gets the current isLive flag.
        viewState.setBlockingEnabled(appSettingsManager.isLive)
    }

    fun checkGeoLocation(latitude: Double, longitude: Double, geocoder: Geocoder) {
        // Cancels the timeout when coordinates arrive, not when the lookup finishes, so the timer
        // only guards the wait for a location; a timer started after this call is not cancelled
        // here.
        clearTimer()
        geoCoderInteractor.checkWhiteCountry(latitude, longitude, geocoder)
            .applySingleSchedulers()
            .subscribe(::onCountryChecked, ::onCountryCheckError)
            .unsubscribeOnDestroy()
    }

    private fun onCountryCheckError(error: Throwable) {
        error.printStackTrace()
        // A failed lookup is handled like a timeout: blocked state plus the message.
        viewState.showBlockedCountry()
        viewState.showTimeoutMessage()
    }

    fun loadRules(availableResourceID: Int) {
        // Sends sportId, the given resource id and extraInfo; the returned link string goes
        // straight to showRules.
        rulesRepository.getBannerLink(
            appSettingsManager.sportId,
            availableResourceID,
            appSettingsManager.extraInfo
        ).applySingleSchedulers()
            .subscribe(
                { rules ->
                    viewState.showRules(rules)
                },
                ::onRulesError
            )
            .unsubscribeOnDestroy()
    }

    private fun onRulesError(error: Throwable) {
        error.printStackTrace()
        viewState.showError(error)
    }

    fun startTimer() {
        // Emits once after one minute; timer errors are only printed.
        timerDisposable = Observable.timer(1, TimeUnit.MINUTES)
            .applyObservableSchedulers()
            .subscribe(::onTimerTick, Throwable::printStackTrace)
    }
}
