/*
 * Declares how a ChangeBalanceDialog receives its dependencies, with a nested factory type that
 * builds its ChangeBalancePresenter from a NavigationRouter.
 */
package app.changebalance

import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.balance.change_balance.dialog.ChangeBalancePresenter
import mvp.PresenterFactory
import org.melvorix.ui_common.router.NavigationRouter

interface ChangeBalanceDialogInjector {
    fun inject(dialog: ChangeBalanceDialog)

    interface ChangeBalancePresenterFactory : PresenterFactory<ChangeBalancePresenter, NavigationRouter>
}
