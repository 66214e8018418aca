/*
 * Holds the account chosen on the empty-accounts screen and turns user actions into router
 * commands. proceed sends the token, guid, restore type and chosen id onward.
 */
package org.melvorix.slots.authentication.security.restore.password.empty

import emptyaccounts.EmptyAccountsView
import moxy.InjectViewState
import org.melvorix.slots.common.GoBackCommand
import org.melvorix.slots.common.ProceedRestoreCommand
import org.melvorix.ui_common.router.OneXRouter
import restore.RestorePasswordRequest
import restoredi.TokenRestoreData
import twofactor.BaseTwoFactorPresenter

@InjectViewState
class EmptyAccountsPresenter(
    private val tokenRestoreData: TokenRestoreData,
    router: OneXRouter
) : BaseTwoFactorPresenter<EmptyAccountsView>(router) {

    /**
     * The value stays -1 until selectAccount runs. If proceed is called earlier, it sends -1 as
     * the account id.
     */
    private var accountId: Long = -1L

    fun goBack() {
        router.navigateTo(GoBackCommand())
    }

    fun proceed() {
        router.navigateTo(
            ProceedRestoreCommand(
                RestorePasswordRequest(tokenRestoreData.token, tokenRestoreData.guid),
                tokenRestoreData.type,
                accountId
            )
        )
    }

    fun selectAccount(accountId: Long) {
        this.accountId = accountId
        viewState.setupActionButtonActive(true)
    }

}
