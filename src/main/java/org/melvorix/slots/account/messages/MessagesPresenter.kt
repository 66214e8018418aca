package org.melvorix.slots.account.messages

import com.melvorix.rx.applySchedulers
import models.Message2
import moxy.InjectViewState
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import org.melvorix.slots.util.analytics.AnalyticsLogger
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.account.messages.MessagesView

@InjectViewState
class MessagesPresenter(
    private val manager: MessagesRepository,
    router: OneXRouter
) : BasePresenter<MessagesView>(router) {

    private var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadMessages()
    }

    fun saveMessages(messages: List<Message2>, size: Int) {
        manager.saveMessages(messages).applySchedulers().subscribe()
        if (size == 0) {
            viewState.setEmptyVisible(true)
        }
    }

    fun loadMessages(isRefreshing: Boolean = true, fromRemote: Boolean = false) {
        // A second call while a load is in flight returns at once; doFinally clears the flag, so a
        // failed or disposed load does not block later calls.
        if (isLoading) return

        isLoading = true

        if (isRefreshing) {
            viewState.setRefreshing(true)
        }

        manager.getMessages()
            .applySchedulers()
            .doFinally {
                isLoading = false
                if (isRefreshing) {
                    viewState.setRefreshing(false)
                }
                viewState.hideProgress()
            }
            .subscribe({
                viewState.setEmptyVisible(it.isEmpty())
                // A non-empty remote result is handed to saveMessages, and the list is shown empty
                // with the empty state visible. Any other result is shown and then marked as read.
                if (fromRemote && it.isNotEmpty()) {
                    saveMessages(it, it.size)
                    viewState.showMessages(emptyList())
                    viewState.setEmptyVisible(true)
                } else {
                    viewState.showMessages(it)
                    readMessages(it)
                }
            }, viewState::showError)
            .disposeOnDestroy()
    }

    private fun readMessages(messages: List<Message2>) {
        manager.markAsRead(messages).applySchedulers().subscribe({ }, Throwable::printStackTrace)
    }

    fun openMessage(message: Message2) {
        AnalyticsLogger.logOpenMessage()
        viewState.showMessage(message)
    }
}
