/*
 * Loads the user's messages from MessagesRepository when the view first attaches. It then either
 * shows them and marks them read, or, when loading from remote, deletes them all and shows an
 * empty screen. An isLoading flag lets only one load run at a time, and read and delete requests
 * are sent without waiting for their results.
 */
package org.melvorix.slots.account.messages

import com.melvorix.rx.applySchedulers
import app.messages.Message
import moxy.InjectViewState
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import org.melvorix.slots.util.analytics.AccountLogger
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.account.messages.MessagesView

@InjectViewState
class MessagesPresenter(
    private val manager: MessagesRepository,
    router: OneXRouter
) : BasePresenter<MessagesView>(router) {

    /**
     * Set before a load subscribes and cleared in doFinally; while it is true, further
     * loadMessages calls return at once and are dropped.
     */
    private var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadMessages()
    }

    /** The delete-all confirmation: removes the loaded messages on the server. */
    fun saveMessages(messages: List<Message>, size: Int) {
        manager.delMessages(messages).applySchedulers().subscribe({ }, Throwable::printStackTrace)
        // loadMessages passes the size of a non-empty list, so on that path the caller sets the
        // empty view itself.
        if (size == 0) {
            viewState.showEmptyView(true)
        }
    }

    fun loadMessages(isRefreshing: Boolean = true, fromRemote: Boolean = false) {
        if (isLoading) return

        isLoading = true

        manager.getMessages()
            .applySchedulers()
            .doFinally {
                isLoading = false
                // onFirstViewAttach uses the default true, so the first load also stops the
                // refresh indicator.
                if (isRefreshing) {
                    viewState.stopRefreshing()
                }
                viewState.showProgress(false)
            }
            .subscribe({
                viewState.showEmptyView(it.isEmpty())
                // Example: fromRemote true with 3 messages deletes those 3 and shows an empty
                // screen; with 0 messages the else branch shows the empty list and marks nothing.
                if (fromRemote && it.isNotEmpty()) {
                    saveMessages(it, it.size)
                    viewState.showMessages(emptyList())
                    viewState.showEmptyView(true)
                } else {
                    viewState.showMessages(it)
                    readMessages(it)
                }
            }, viewState::showError)
            .disposeOnDestroy()
    }

    private fun readMessages(messages: List<Message>) {
        manager.readMessages(messages).applySchedulers().subscribe({ }, Throwable::printStackTrace)
    }

    fun openMessage(message: Message) {
        AccountLogger.logNotificationsOpen()
        viewState.openMessage(message)
    }
}
