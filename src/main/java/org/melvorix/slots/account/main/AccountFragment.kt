/*
 * Shows the account screen, made up of a profile card or a login banner, a list of options, and
 * shortcuts to messages, cashback, gifts and favourites. It is the view half of a Moxy pair:
 * createPresenter injects this fragment's fields and takes the presenter from presenterLazy, and
 * the presenter pushes data back through the AccountView methods. A tap either navigates directly
 * with oneXRouter, starts PaymentActivity, or goes to the presenter, which answers through
 * callbacks such as shareApp, openActualDomain, showLoading and openDocumentRules.
 */
package org.melvorix.slots.account.main

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.common.FavouritesScreen
import org.melvorix.slots.common.HistoryScreen
import org.melvorix.slots.common.MessagesScreen
import decoration.GridSpacingDecoration
import org.melvorix.slots.common.ProfileFragmentScreen as ProfileScreen
import org.melvorix.slots.common.SecurityFragmentScreen as SecurityScreen
import org.melvorix.slots.common.SettingsScreen
import org.melvorix.slots.common.SupportScreen
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as LoginScreen
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.slots.util.DialogUtils
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.openPdf
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.account.main.models.SettingsUserOption
import org.melvorix.slots.account.main.models.SettingUserType
import org.melvorix.slots.account.main.models.UserData
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment

class AccountFragment : BaseMoxyFragment(), AccountView {

    @Inject
    lateinit var oneXRouter: OneXRouter

    /**
     * This field is filled by injectAccount inside createPresenter, so it can only be read after
     * Moxy has asked for the presenter.
     */
    @Inject
    lateinit var presenterLazy: Lazy<AccountPresenter>

    @InjectPresenter
    lateinit var presenter: AccountPresenter

    /**
     * The reference is kept so that showLoading(false) can dismiss the indefinite snackbar opened
     * by showLoading(true).
     */
    private var loadingSnackbar: Snackbar? = null

    /**
     * The adapter is built on first access, when initViews attaches it, and every option tap comes
     * back to handleMenuOption.
     */
    private val adapter: AccountAdapter by lazy {
        AccountAdapter(::handleMenuOption)
    }

    override fun getLayoutId() = R.layout.fragment_account

    /**
     * The two payment types open PaymentActivity with deposit set to true or false. RULES passes
     * the app's private files directory to the presenter, and SHARE_APP and ACTUAL_WORKING_MIRROR
     * also go through the presenter. Any other type does nothing.
     */
    private fun handleMenuOption(option: SettingsUserOption): Unit = when (option.optionItem) {
        SettingUserType.REPLENISH -> PaymentActivity.start(requireContext(), deposit = true)
        SettingUserType.WITHDRAWAL -> PaymentActivity.start(requireContext(), deposit = false)
        SettingUserType.HISTORY -> oneXRouter.navigateTo(HistoryScreen())
        SettingUserType.SUPPORT -> oneXRouter.navigateTo(SupportScreen())
        SettingUserType.RULES -> presenter.openRules(requireContext().filesDir)
        SettingUserType.SECURITY_SETTINGS -> oneXRouter.navigateTo(SecurityScreen())
        SettingUserType.SHARE_APP -> presenter.shareApp()
        SettingUserType.ACTUAL_WORKING_MIRROR -> presenter.openActualMirror()
        else -> Unit
    }

    private fun onMessageClick(view: View) {
        oneXRouter.navigateTo(MessagesScreen())
    }

    private fun onCashbackClick(view: View) {
        presenter.openCashback()
    }

    private fun onGiftsClick(view: View) {
        presenter.openGifts()
    }

    private fun onFavouritesClick(view: View) {
        oneXRouter.navigateTo(FavouritesScreen())
    }

    private fun onProfileClick(view: View) {
        oneXRouter.navigateTo(ProfileScreen())
    }

    /**
     * The options menu is enabled here, but setupAuthViews later sets it from the authorization
     * state. The recycler gets a vertical LinearLayoutManager and spacing built from the
     * padding_16 and padding_zero dimension ids.
     */
    override fun initViews() {
        setHasOptionsMenu(true)
        with(account_recycler_view) {
            layoutManager = LinearLayoutManager(this@AccountFragment.context)
            addItemDecoration(GridSpacingDecoration(R.dimen.padding_16, R.dimen.padding_zero))
            adapter = this@AccountFragment.adapter
        }
        message_notification_view.setOnClickListener(::onMessageClick)
        cashback.setOnClickListener(::onCashbackClick)
        gifts.setOnClickListener(::onGiftsClick)
        favourites.setOnClickListener(::onFavouritesClick)
    }

    override fun updateMessagesCount(countMessages: Int) {
        message_notification_view.countMessage = countMessages
    }

    override fun setProfile(userData: UserData) {
        // An empty username hides the name view and leaves only the account number and balance
        // showing.
        profile_name.setVisibleOrGone(userData.username.isNotEmpty())
        profile_name.text = userData.username
        profile_account_number.text = userData.profileId
        profile_balance.text = userData.balanceInfo
        // balanceInfo already ends with the currency symbol (AccountInteractor.updateBalance).
        profile_balance_currency_symbol.text = ""
    }

    /**
     * Sends the url as plain text through a chooser with no title, so the user picks the target
     * app.
     */
    override fun shareApp(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    override fun openActualDomain(url: String) {
        AndroidUtils.openUrl(requireContext(), url)
    }

    /**
     * A LENGTH_INDEFINITE snackbar never times out, so it stays until showLoading(false) dismisses
     * it.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            loadingSnackbar = SnackbarUtils.showSnackbar(
                requireActivity(),
                getString(R.string.show_loading_document_message),
                duration = Snackbar.LENGTH_INDEFINITE
            )
        } else {
            loadingSnackbar?.dismiss()
        }
    }

    override fun showAuthDialog() {
        DialogUtils.showLoginDialog(requireActivity())
    }

    override fun setGiftsImage(hasNewGifts: Boolean) {
        iv_gifts.setImageResource(if (hasNewGifts) R.drawable.ic_gifts_new else R.drawable.ic_gifts)
    }

    /**
     * Moxy calls this to obtain the presenter. Injection must happen before presenterLazy is read,
     * otherwise the lateinit access throws.
     */
    @ProvidePresenter
    fun createPresenter(): AccountPresenter {
        ForegroundComponentHelper.getComponent().injectAccount(this)
        return presenterLazy.get()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun openDocumentRules(file: File) {
        // When openPdf returns false, an error snackbar is shown instead of the document.
        if (!file.openPdf(requireContext(), "org.melvorix.games")) {
            SnackbarUtils.showSnackbarRes(requireActivity(), R.string.registration_gdpr_pdf_error)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_account, menu)
    }

    /**
     * Only action_settings is handled here, and every item still falls through to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            oneXRouter.navigateTo(SettingsScreen())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Authorized users get the settings menu and a profile card that opens the profile screen.
     * Other users get the banner instead, and its button calls replaceScreen with LoginScreen
     * rather than navigateTo. In both cases the given options are set on the adapter.
     */
    override fun setupAuthViews(authorized: Boolean, listOptions: List<SettingsUserOption>) {
        setHasOptionsMenu(authorized)
        account_profile_card.setVisibleOrGone(authorized)
        account_unauthorized_banner.setVisibleOrGone(!authorized)
        if (authorized) {
            account_profile_card.setOnClickListener(::onProfileClick)
            adapter.setOptions(listOptions)
        } else {
            account_unauth_banner_view.apply {
                setAuthButtonClick { oneXRouter.replaceScreen(LoginScreen()) }
                setTextMessage(R.string.account_unauthorized_message)
            }
            adapter.setOptions(listOptions)
        }
    }
}
