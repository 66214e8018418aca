package org.melvorix.slots.prophylaxis

import org.melvorix.slots.base.BasePresenter
import maintenance.MarioView
import maintenancedata.ProphylaxisEvent
import maintenancedata.ProphylaxisEventType
import prophylaxis.ProphylaxisInfo
import maintenancedomain.SocialNetworksInteractor
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers

@InjectViewState
class ProphylaxisPresenter(
    private val prophylaxisInteractor: SocialNetworksInteractor,
    router: OneXRouter
) : BasePresenter<MarioView>(router) {

    /**
     * Event types other than PROPHYLAXIS and HIGH_LOAD are ignored.
     */
    private fun handleEvent(event: ProphylaxisEvent) {
        when (event.type) {
            ProphylaxisEventType.PROPHYLAXIS -> handleResult(event.info)
            ProphylaxisEventType.HIGH_LOAD -> viewState.showHighLoad(event.info)
            else -> Unit
        }
    }

    /**
     * showProphylaxis runs for every result. When the result is inactive, it runs before
     * onProphylaxisEnded.
     */
    private fun handleResult(result: ProphylaxisInfo) {
        viewState.showProphylaxis(result)
        if (!result.isActive) {
            viewState.onProphylaxisEnded()
        } else {
            prophylaxisInteractor.updateProphylaxisState(false)
        }
    }

    private var checkStarted = false

    override fun attachView(view: MarioView) {
        super.attachView(view)
        if (checkStarted) return
        checkStarted = true
        // The check starts on the first attach, or on the next attach after an error, and the
        // subscription is disposed on destroy. An error ends the stream and is only printed.
        // No onError reaches the view.
        prophylaxisInteractor.checkProphylaxis(200L)
            .applySchedulers()
            .subscribe(::handleEvent) { error ->
                checkStarted = false
                error.printStackTrace()
            }
            .also(::unsubscribeOnDestroy)
    }
}
