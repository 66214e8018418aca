/*
 * Backs the account screen. When a view attaches, it reports the sign-in state and, if a user id
 * is stored, loads the profile with its balance and subscribes to the message list. The
 * unread-count request starts from a successful account load, so the counter is fetched only after
 * profile and balance arrive. Each Rx subscription is registered with disposeOnDestroy, and
 * results reach the fragment through viewState. downloadRules is called from the view and drives
 * its loading indicator while the rules document is fetched.
 */
package org.melvorix.games.account

import com.melvorix.onexuser.domain.PrefsManager
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import org.melvorix.slots.rules.pdf.model.DocRuleType as DocumentType
import javax.inject.Inject
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.di.WaitDialogManager
import io.reactivex.Single
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.account.main.models.UserData
import org.melvorix.slots.base.BasePresenter
import org.melvorix.games.account.AccountView
import java.io.File

@InjectViewState
class AccountPresenter @Inject constructor(
    private val userManager: UserManager,
    private val prefsManager: PrefsManager,
    private val messageManager: MessagesRepository,
    waitDialogManager: WaitDialogManager,
    private val documentRuleInteractor: PdfRuleInteractor,
    router: OneXRouter
) : BasePresenter<AccountView>(router) {

    private fun subscribeMessages() {
        // Each emission of the message list updates whether the indicator is enabled, and errors
        // go to the shared handleError.
        val subscription = messageManager.getMessages()
            .applyObservableSchedulers()
            .subscribe({ onMessagesLoaded(it) }, { handleError(it) })
        disposeOnDestroy(subscription)
    }

    private fun onMessagesLoaded(list: List<*>) {
        // An empty list disables the messages indicator, and any element enables it.
        viewState.setMessagesAvailability(list.isNotEmpty())
    }

    private fun loadUnreadCount() {
        // Failures here are only printed, so the view gets no count update when the request fails.
        val subscription = messageManager.getMessagesCount2()
            .applySingleSchedulers()
            .subscribe({ viewState.updateMessagesCount(it) }, { it.printStackTrace() })
        disposeOnDestroy(subscription)
    }

    private fun subscribeAccountUpdates() {
        // onAccountUpdated runs on success before the subscriber receives the data, which starts
        // the unread-count request.
        val subscription = loadAccount()
            .doOnSuccess { onAccountUpdated(it) }
            .applySingleSchedulers()
            .subscribe({ onUserDataLoaded(it) }, { handleError(it) })
        disposeOnDestroy(subscription)
    }

    /**
     * The signed-in user's profile and last balance as the account header shows them, with the
     * activation type beside them (the rule of slots account.main.AccountInteractor.updateBalance).
     */
    private fun loadAccount(): Single<Pair<*, UserData>> =
        Single.zip(
            userManager.userProfile(true),
            userManager.lastBalance(),
            userManager.getCurrencySymbol()
        ) { info: ProfileInfo, balanceInfo: BalanceInfo, currencySymbol: String ->
            info.activationType to UserData(
                profileId = info.id.toString(),
                balanceName = balanceInfo.displayName,
                balanceId = balanceInfo.id.toString(),
                username = info.name,
                balanceInfo = AppUtils.formatCurrency(
                    amount = balanceInfo.money,
                    currencySymbol = currencySymbol
                )
            )
        }

    /**
     * The pair itself is ignored; a successful account load only serves as the signal to fetch the
     * unread count.
     */
    private fun onAccountUpdated(it: Pair<*, UserData>) {
        loadUnreadCount()
    }

    private fun onUserDataLoaded(it: Pair<*, UserData>) {
        // Only the UserData half of the pair is passed to the view.
        viewState.setProfile(it.second)
    }

    override fun attachView(view: AccountView) {
        super.attachView(view)

        // Sign-in state is pushed on every attach, before any loading, so the fragment picks its
        // option list at once.
        viewState.setupAuthViews(AuthUtils.isAuthorized)
        // A stored user id of -1 counts as no user, and then neither the account nor the messages
        // are loaded.
        if (prefsManager.getUserId() != -1L) {
            subscribeAccountUpdates()
            subscribeMessages()
        }
    }

    fun downloadRules(dir: File) {
        // showLoading is handed to the watcher, and the fragment uses it to show and dismiss the
        // loading snackbar around the fetch.
        val subscription = documentRuleInteractor.getDocFile(dir, DocumentType.FULL_DOC_RULES)
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe(
                {
                    // The fetched file goes to the fragment, which shows an error when canOpenFile
                    // returns false for it.
                    viewState.openDocumentRules(it)
                },
                {
                    handleError(it)
                }
            )
        disposeOnDestroy(subscription)
    }
}
