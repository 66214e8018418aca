package org.melvorix.slots.feature.prophylaxis.presentation

import app.bonus2.GameInfoView
import games.prophylaxis.ProphylaxisInteractor
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import prophylaxis.ProphylaxisResult
import prophylaxis.ProphylaxisType
import app.rx.utils.applyObservableSchedulers

@InjectViewState
class ProphylaxisPresenter @Inject constructor(
    private val prophylaxisInteractor: ProphylaxisInteractor,
    errorHandler: ErrorHandler
) : BasePresenter<GameInfoView>(errorHandler) {

    private var checkStarted = false

    override fun attachView(view: GameInfoView) {
        super.attachView(view)
        if (checkStarted) return
        checkStarted = true
        // Polls with 200 passed to the interactor on the first attach, or on the next attach
        // after an error, and the subscription is disposed with the presenter. Errors are only
        // printed, and the stream then ends.
        disposeOnDestroy(prophylaxisInteractor.observeProphylaxis(200)
            .applyObservableSchedulers()
            .subscribe(
                { data ->
                    when (data.type) {
                        ProphylaxisType.PROPHYLAXIS -> showStatus(data.prophylaxisResult)

                        // HIGH_LOAD results go to showBonusInfo, not showStatus.
                        ProphylaxisType.HIGH_LOAD -> viewState.showBonusInfo(data.prophylaxisResult)
                        else -> {}
                    }
                }, { error ->
                    checkStarted = false
                    error.printStackTrace()
                }))
    }

    private fun showStatus(data: ProphylaxisResult) {
        viewState.showBonusDetails(data)
        // When prophylaxis is inactive, the view leaves to the main screen. Otherwise the
        // interactor gets setEnabled(false).
        if (!data.isProphylaxisActive) viewState.hideBonusInfo()
        else prophylaxisInteractor.setEnabled(false)
    }
}
