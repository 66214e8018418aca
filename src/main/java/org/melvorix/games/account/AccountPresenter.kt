package org.melvorix.games.account

import prefs.PrefsManager
import org.melvorix.slots.profile.main.social.SocialNetworksInteractor
import g80.DocumentType
import javax.inject.Inject
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.account.main.GamePresenter
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.router.OneXRouter
import p10.UserData
import org.melvorix.slots.base.BasePresenter
import org.melvorix.games.account.AccountView
import java.io.File

@InjectViewState
class AccountPresenter @Inject constructor(
    private val prefsManager: PrefsManager,
    private val messageManager: MessagesRepository,
    private val documentRuleInteractor: SocialNetworksInteractor,
    private val accountInteractor: GamePresenter,
    router: OneXRouter
) : BasePresenter<AccountView>(router) {

    private fun subscribeMessages() {
        val subscription = messageManager.getMessages()
            .applyObservableSchedulers()
            .subscribe({ onMessagesLoaded(it) }, { handleError(it) })
        unsubscribeOnDestroy(subscription)
    }

    private fun onMessagesLoaded(list: List<*>) {
        // Message notifications are enabled only when at least one message exists.
        viewState.setMessageNotificationEnabled(list.isNotEmpty())
    }

    private fun loadUnreadCount() {
        val subscription = messageManager.getUnreadCount()
            .applySingleSchedulers()
            .subscribe({ viewState.showMessageCount(it) }, { it.printStackTrace() })
        unsubscribeOnDestroy(subscription)
    }

    private fun subscribeAccountUpdates() {
        // doOnSuccess comes before the scheduler switch. So each account update asks for the
        // unread count before showUserData runs.
        val subscription = accountInteractor.getAccountUpdates()
            .doOnSuccess { onAccountUpdated(it) }
            .applySingleSchedulers()
            .subscribe({ onUserDataLoaded(it) }, { handleError(it) })
        unsubscribeOnDestroy(subscription)
    }

    private fun onAccountUpdated(it: Pair<*, UserData>) {
        loadUnreadCount()
    }

    private fun onUserDataLoaded(it: Pair<*, UserData>) {
        viewState.showUserData(it.second)
    }

    override fun attachView(view: AccountView) {
        super.attachView(view)

        // The auth state is sent on every attach, so the screen picks up a login or logout that
        // happened while it was detached.
        viewState.showAuthorizedState(AuthUtils.isAuthorized)
        // Account and message subscriptions only start when the stored user id is not -1.
        if (prefsManager.getUserIdLong() != -1L) {
            subscribeAccountUpdates()
            subscribeMessages()
        }
    }

    fun downloadRules(dir: File) {
        documentRuleInteractor.loadDocument(dir, DocumentType.FULL_DOC_RULES)
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe(
                {
                    viewState.showGdprDocument(it)
                },
                {
                    handleError(it)
                }
            )
    }
}
