/*
 * Remembers which account the user picked and opens either the new-password screen for it or the
 * restore start screen.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty

import accountselect.AccountsView
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.restore.RestoreTokenData

@InjectViewState
class EmptyAccountsPresenter(
    private val tokenRestoreData: RestoreTokenData,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseSecurityPresenter<AccountsView>(router, errorHandler) {

    /**
     * Stays -1 until selectAccount is called, and openRestoreScreen passes it on unchanged.
     */
    private var selectedAccountId: Long = -1

    fun openRestoreScreen() {
        router.replaceScreen(AppScreens.SetNewPasswordScreen(
            AuthToken(tokenRestoreData.guid, tokenRestoreData.token),
            tokenRestoreData.type,
            selectedAccountId
        ))
    }

    fun selectAccount(accountId: Long) {
        selectedAccountId = accountId
        // Tells the view an account is chosen, which makes the fragment show its action button.
        viewState.setEmptyVisible(true)
    }

    fun goBack() {
        router.replaceScreen(AppScreens.PasswordRestoreScreen())
    }
}
