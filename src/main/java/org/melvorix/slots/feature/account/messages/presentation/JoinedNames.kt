package org.melvorix.slots.feature.account.messages.presentation

import app.messages.Message
import app.rx.utils.applyObservableSchedulers
import moxy.InjectViewState
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Presenter of the current messages screen, built by MessagesPresenterFactory. The rules follow
 * the older twin (account.messages.MessagesPresenter): one load at a time, shown messages are
 * marked as read, and the delete-all confirmation (fromRemote) removes the loaded messages and
 * leaves the empty state.
 */
@InjectViewState
class MessagesPresenter(
    private val repository: MessagesRepository,
    private val analytics: FirebaseEvents,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<MessagesView>(errorHandler) {

    private var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadMessages()
    }

    fun loadMessages(fromRemote: Boolean = false) {
        // doFinally clears the flag, so a failed or disposed load does not block later calls.
        if (isLoading) return
        isLoading = true

        repository.getMessages()
            .applyObservableSchedulers()
            .doFinally {
                isLoading = false
                viewState.hideRefreshing()
                viewState.setProgressVisible(false)
            }
            .subscribe({
                viewState.showEmptyState(it.isEmpty())
                if (fromRemote && it.isNotEmpty()) {
                    deleteMessages(it)
                    viewState.showMessages(emptyList())
                    viewState.showEmptyState(true)
                } else {
                    viewState.showMessages(it)
                    readMessages(it)
                }
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    /** The adapter's swipe-delete callback: size is how many messages the list still holds. */
    fun saveMessages(messages: List<Message>, size: Int) {
        deleteMessages(messages)
        if (size == 0) {
            viewState.showEmptyState(true)
        }
    }

    fun openMessage(message: Message) {
        viewState.showMessageDetails(message)
    }

    private fun deleteMessages(messages: List<Message>) {
        repository.delMessages(messages)
            .applyObservableSchedulers()
            .subscribe({ }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun readMessages(messages: List<Message>) {
        repository.readMessages(messages)
            .applyObservableSchedulers()
            .subscribe({ }, { it.printStackTrace() })
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.closeAll()
    }
}
