package org.melvorix.slots.feature.accountGames.main

import accountview.AccountView
import app.factory.user.DocumentLoader
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.torbetro.DocRuleType
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.PromocodesScreen
import org.melvorix.slots.presentation.account.AccountInteractor
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import java.io.File

/**
 * Presenter of the current account screen, built by app/di/account/AccountPresenterFactory. The
 * rules follow the older twin (presentation.account.AccountPresenter): every attach observes the
 * auth state; a signed-in user gets the account info and then the unread-message count, a guest
 * only the support and rules options.
 */
@InjectViewState
class AccountPresenter(
    private val userInteractor: UserInteractor,
    private val messagesRepository: MessagesRepository,
    private val documentLoader: DocumentLoader,
    private val accountInteractor: AccountInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<AccountView>(errorHandler) {

    override fun attachView(view: AccountView) {
        super.attachView(view)
        // Each published sign-in change (a log-in, a log-out) reads the stored state again.
        userInteractor.observeLoginState()
            .flatMapSingle { userInteractor.isAuthorized() }
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe({ onAuthState(it) }, { handleError(it) })
            .disposeOnDetach()
    }

    private fun onAuthState(authorized: Boolean) {
        viewState.setAuthorizedState(authorized)
        viewState.setRefreshing(authorized)
        viewState.setButtonEnabled(authorized)
        if (authorized) loadAccountInfo()
    }

    private fun loadAccountInfo() {
        accountInteractor.updateAccountInfo()
            .applySingleSchedulers()
            .subscribe({
                viewState.showDetails(it.second)
                loadUnreadCount()
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    /** A failed count leaves the badge as it was and shows no error. */
    private fun loadUnreadCount() {
        messagesRepository.getMessagesCount2()
            .applySingleSchedulers()
            .subscribe({ viewState.setCountMessage(it) }, { it.printStackTrace() })
            .disposeOnDestroy()
    }

    fun openRules(dir: File) {
        documentLoader.getDocumentFile(dir, DocRuleType.FULL_DOC_RULES)
            .applySingleSchedulers()
            .loadingSingle(viewState::setBlocked)
            .subscribe({ viewState.showDocument(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun openAuthorization() = router.navigateTo(AppScreens.LoginScreen())
    fun onProfileClicked() = router.navigateTo(AppScreens.ProfileScreen())
    fun openHistory() = router.navigateTo(AppScreens.TransactionHistoryScreen())
    fun openSupport() = router.navigateTo(AppScreens.OfficeSupportScreen())
    fun openSecuritySettings() = router.navigateTo(AppScreens.SecurityScreen())
    fun openMessages() = router.navigateTo(AppScreens.MessagesScreen())
    fun openSettings() = router.navigateTo(AppScreens.SettingsScreen())

    fun openPromocodes() = router.navigateTo(PromocodesScreen())

    fun onLogoClicked() = Unit
}
