/*
 * Shows the account ids passed in for password restore and lets the user pick one, then forwards
 * the restore through the presenter. The secondary constructor stores the token, guid, type and
 * ids in argument delegates. providePresenter reads token, guid and type to build the injection
 * component, so these values must be set before the presenter is created. Tapping a row records
 * the chosen id in the presenter and enables the action button. The action button calls proceed.
 * Back press and expired-token errors both lead to presenter.goBack, through a dialog.
 */
package org.melvorix.slots.authentication.security.restore.password.empty

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arguments.LongArrayArgument
import arguments.SerializableArgument
import arguments.StringArgument
import backpress.BackPressedHandler
import emptyaccounts.AccountItem
import emptyaccounts.AccountsAdapter
import emptyaccounts.EmptyAccountsView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.common.dialogs.CustomAlertDialog as ConfirmDialog
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.util.extensions.setEnabled
import org.melvorix.ui_common.utils.setOnDebouncedClick
import org.melvorix.slots.di.restore.DaggerRestoreComponent as CasesModule
import restoredi.TokenRestoreData
import restoredi.TokenRestoreModule
import org.melvorix.slots.authentication.security.BaseSecurityFragment

class EmptyAccountsFragment() : BaseSecurityFragment(), EmptyAccountsView, BackPressedHandler {
    override fun getContentLayoutId(): Int = R.layout.fragment_empty_accounts
    override fun getTitleRes(): Int = R.string.account_selection_title
    /**
     * Phone restore gets its own header image; both email types share the alert image.
     */
    override fun getHeaderImageRes(): Int = if (type == RestoreType.RESTORE_BY_PHONE) R.drawable.ic_security_restore else R.drawable.ic_security_alert
    override fun getActionButtonText(): Int = R.string.create_new_password

    /**
     * These values are kept through property delegates keyed by the given names rather than plain
     * fields. The screen reads them back when it builds its presenter.
     */
    private var token: String by StringArgument("TOKEN")
    private var guid: String by StringArgument("GUID")
    private var type: RestoreType by SerializableArgument("TYPE")
    private var accounts: LongArray by LongArrayArgument("ACCOUNTS")

    @Inject
    lateinit var presenterLazy: dagger.Lazy<EmptyAccountsPresenter>

    @InjectPresenter
    lateinit var presenter: EmptyAccountsPresenter

    /**
     * All four values must be supplied here, because the no-argument constructor leaves every
     * delegate unset.
     */
    constructor(
        token: String,
        guid: String,
        type: RestoreType,
        accounts: LongArray
    ) : this() {
        this.token = token
        this.guid = guid
        this.type = type
        this.accounts = accounts
    }

    override fun initViews() {
        super.initViews()
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
        // Each id becomes one item. On a click, the whole list is redrawn so the selection mark
        // moves, and the button is enabled. The presenter's selectAccount also enables the button
        // through the view state.
        val adapter = AccountsAdapter(accounts.map { AccountItem(it) }) {
            presenter.selectAccount(it.id)
            recyclerView.adapter?.notifyDataSetChanged()
            if (!getActionButton().isEnabled) getActionButton().isEnabled = true
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        getActionButton().setOnDebouncedClick {
            presenter.proceed()
        }
        // The button starts disabled, so proceed cannot run while the presenter still holds its -1
        // account id.
        setEnabled(getActionButton(), false)
    }

    override fun showRottenTokenError(message: String) {
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                presenter.goBack()
            }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    override fun setupActionButtonActive(enabled: Boolean) {
        setEnabled(getActionButton(), enabled)
    }

    /**
     * Builds the restore component from the app module and the token data, then injects this
     * fragment. After that it returns the lazily provided presenter.
     */
    @ProvidePresenter
    fun providePresenter(): EmptyAccountsPresenter {
        CasesModule.builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .restoreModule(TokenRestoreModule(TokenRestoreData(token, guid, type)))
            .build()
            .injectEmptyAccounts(this)
        return presenterLazy.get()
    }

    /**
     * This always returns false, whatever the user chooses. Leaving the screen happens only when
     * the dialog reports POSITIVE and goBack is called.
     */
    override fun onBackPressed(): Boolean {
        ConfirmDialog.create(
            title = getString(R.string.are_you_sure),
            message = getString(R.string.interrupt_restore_process),
            positiveButtonText = getString(R.string.yes),
            negativeButtonText = getString(R.string.cancel)
        ) { _, result ->
            if (result == ConfirmDialog.Result.POSITIVE)
                presenter.goBack()
        }.show(childFragmentManager, ConfirmDialog.tag())
        return false
    }
}
