/*
 * Lists the account ids found during restore and lets the user pick one before setting a new
 * password. The token, guid, restore type and ids arrive through the secondary constructor and are
 * held in argument delegates. onPreCreate builds the restore DI component from them and injects
 * the factory that providePresenter uses, so injection has to happen before the presenter is
 * created. Picking a row makes the presenter show the action button, which then opens the
 * new-password screen. The back confirmation and the message dialog both end in presenter.goBack.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty

import accountselect.EmptyAccountsPresenterFactory
import org.melvorix.slots.authentication.security.restore.password.empty.CheckableAccountId
import org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsAdapter as AccountsAdapter
import accountselect.AccountsView
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentLongArrayArgument
import app.args.delegate.FragmentParcelableArgument
import app.args.delegate.FragmentStringArgument
import app.ui.contract.BackPressHandler
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_empty_accounts.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.utils.debounceClick
import app.restore.RestoreComponent as DaggerRestoreComponent
import app.restore.RestoreComponent2
import app.restore.RestoreTokenData
import app.restore.RestoreTokenHolder
import mvp.findRouter
import security.ui.SecurityBaseFragment

/**
 * Android recreates fragments through the no-argument constructor, so state must live in the
 * argument delegates rather than in constructor parameters.
 */
class EmptyAccountsFragment() : SecurityBaseFragment(), AccountsView, BackPressHandler {

    @InjectPresenter
    lateinit var presenter: EmptyAccountsPresenter

    @Inject
    lateinit var emptyAccountsPresenterFactory: RestoreComponent2.EmptyAccountsComponent

    @ProvidePresenter
    fun providePresenter(): EmptyAccountsPresenter =
        emptyAccountsPresenterFactory.createPresenter(findRouter())

    private var token by FragmentStringArgument("TOKEN")
    private var guid by FragmentStringArgument("GUID")
    private var type by FragmentParcelableArgument<RestoreType>("TYPE")
    private var accounts by FragmentLongArrayArgument("ACCOUNTS")

    /**
     * Writes each value through its delegate, so the fields are read back from there later, for
     * example in onPreCreate.
     */
    constructor(token: String, guid: String, type: RestoreType, accounts: LongArray) : this() {
        this.token = token
        this.guid = guid
        this.type = type
        this.accounts = accounts
    }

    override val contentLayoutRes get() = R.layout.fragment_empty_accounts

    override fun onScreenReady() {
        super.onScreenReady()

        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        // Each id is wrapped in CheckableAccountId. A click selects that id in the presenter,
        // redraws the whole list so the check marks update, and enables the button once.
        recycler_view.adapter =
            AccountsAdapter(
                accountsList = accounts
                    .toList()
                    .map {
                        CheckableAccountId(accountId = it)
                    },
                itemClick = {
                    presenter.selectAccount(it.accountId)
                    recycler_view.adapter?.notifyDataSetChanged()
                    if (!actionButton.isEnabled) actionButton.isEnabled = true
                }
            )
        // debounceClick keeps a quick double tap from opening the next screen twice.
        actionButton.debounceClick {
            presenter.openRestoreScreen()
        }
        // The button stays hidden until the presenter calls setEmptyVisible(true) after a
        // selection.
        actionButton.setVisibleOrGone(false)
    }

    override fun setEmptyVisible(isVisible: Boolean) {
        actionButton.setVisibleOrGone(isVisible)
    }

    override val actionBarTitleRes: Int get() = R.string.account_selection_title

    override val actionButtonTextRes: Int get() = R.string.create_new_password

    /**
     * Phone restore gets one header image, and every other restore type gets the alert image.
     */
    override val headerImageRes get() = if (type == RestoreType.RESTORE_BY_PHONE) {
        R.drawable.ic_security_restore
    } else {
        R.drawable.ic_security_alert
    }

    /**
     * A back press only opens a confirmation. The screen is left only when the positive button is
     * pressed.
     */
    override fun onBackPressed(): Boolean {
        CustomAlertDialog.newInstance(
            getString(R.string.are_you_sure),
            getString(R.string.interrupt_restore_process),
            getString(R.string.yes),
            getString(R.string.cancel)
        ) { _, result ->
            if (result == CustomAlertDialog.DialogButton.POSITIVE) presenter.goBack()
        }.show(childFragmentManager, CustomAlertDialog.TAG)

        return false
    }

    /**
     * Closing this message also leaves the restore flow.
     */
    override fun showMessage(message: String) {
        MessageDialog.create(
            message = message,
            positiveButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                presenter.goBack()
            }
        )
            .show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * Uses the token, guid and type from the arguments, so they must be set before this runs.
     */
    override fun onPreCreate() {
        DaggerRestoreComponent
            .builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .module(
                RestoreTokenHolder(
                    RestoreTokenData(token, guid, type)
                )
            )
            .build()
            .injectEmptyAccounts(this)
    }

    companion object
}
