/*
 * Loads a FAQ answer by id through ConsultantChatFacade.getFileLink and passes the text to the
 * view. loadingSingle toggles setRefreshing around the request. A failure shows the view's empty
 * state through setLoading(true) and prints the stack trace. openChat navigates to the chat
 * screen.
 */
package org.melvorix.slots.feature.support.chat.faq.presentation.answer

import app.infoview.InfoView
import moxy.InjectViewState
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.moxy.presenters.BaseMoxyPresenter
import org.melvorix.ui_common.router.NavigationRouter
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import support.chat.ConsultantChatFacade

@InjectViewState
class SupportFaqAnswerPresenter(
    private val priveLioInteractor: ConsultantChatFacade,
    private val router: NavigationRouter,
): BaseMoxyPresenter<InfoView>() {

    /**
     * disposeOnDestroy ties the subscription to the presenter's lifetime, so a pending request is
     * disposed when the presenter is destroyed.
     */
    fun loadAnswer(id: String) {
        priveLioInteractor
            .getFileLink(id)
            .applySingleSchedulers()
            .loadingSingle(viewState::setRefreshing)
            .subscribe(::onAnswerLoaded, ::onLoadError)
            .apply { disposeOnDestroy(this) }
    }

    private fun onAnswerLoaded(answer: String) {
        viewState.showInfoMessage(answer)
    }

    private fun onLoadError(throwable: Throwable) {
        // On error no answer is rendered. setLoading(true) makes the fragment's empty_view visible
        // instead.
        viewState.setLoading(true)
        throwable.printStackTrace()
    }

    fun openChat() {
        router.navigateTo(AppScreens.PriveLioChatScreen())
    }
}
