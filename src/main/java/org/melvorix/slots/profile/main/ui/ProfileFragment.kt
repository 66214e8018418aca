/*
 * Shows the user's profile screen: a list of account fields, the active wallet card, an optional
 * bonus progress block and an options menu for editing the profile or logging out. The Moxy
 * presenter fills the screen by calling back setProfileData, setWallet, onBonusesLoaded and the
 * visibility setters. The fragment sends taps and dialog choices to presenter methods or the
 * router. providePresenter injects the router and presenter provider, so every later use of either
 * depends on that call having run first.
 */
package org.melvorix.slots.profile.main.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import b80.CasesModule
import dagger.Lazy
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import org.melvorix.slots.account.main.models.UserData
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.common.ActiveWalletScreen
import org.melvorix.slots.common.dialogs.CustomAlertDialog as ConfirmationDialog
import org.melvorix.slots.common.view.DividerDecoration
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.profile.main.bonuses.model.BonusesResponse
import org.melvorix.slots.profile.main.presenters.ProfilePresenter
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.router.OneXRouter
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.slots.profile.main.ui.ProfileInfoAdapter
import org.melvorix.slots.profile.main.models.ProfileInfoItem

class ProfileFragment: BaseMoxyFragment(), CasesModule {
    override fun getTitleRes(): Int =
        R.string.profile_title

    @Inject
    lateinit var router: OneXRouter

    @Inject
    lateinit var presenterLazy: Lazy<ProfilePresenter>

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    override fun getLayoutId(): Int =
        R.layout.fragment_profile
    /**
     * Injection must run before presenterLazy.get(), or the lateinit field throws
     * UninitializedPropertyAccessException; the binder calls this and assigns the result to
     * presenter.
     */
    @ProvidePresenter
    fun providePresenter() : ProfilePresenter {
        ForegroundComponentHelper.getComponent().injectProfile(this)
        return presenterLazy.get()
    }

    /**
     * Created on first access, which must come after presenter is bound; the adapter gets a
     * callback that opens login setup through the presenter.
     */
    private val adapterHolder by lazy {
        ProfileInfoAdapter(SetUpLoginReference(presenter))
    }

    override fun initViews() {
        super.initViews()
        presenter.loadProfile()
        profile_info_recycler_view.addItemDecoration(DividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider)))

        active_wallet_card.setOnClickListener(fun (view: View) {
            router.navigateTo(ActiveWalletScreen())
        })

        image_view_social.setOnClickListener(fun (view: View) {
            presenter.openBonuses()
        })

    }

    /**
     * The add-wallet icon and its label are toggled together.
     */
    override fun availableCurrenciesAccounts(visible: Boolean) {
        icon_add_wallet.setVisibleOrGone(visible)
        add_wallet_label.setVisibleOrGone(visible)
    }

    /**
     * Builds eight rows in a fixed order, replacing null or empty values with the
     * profile_field_empty string: an email of "" shows the placeholder, while a login "player1"
     * passes through unchanged.
     */
    private fun buildInfoItems(profileInfo: UserInfo): List<ProfileInfoItem> {
        val checkIsEmpty: (String?) -> String = {
            if (it.isNullOrEmpty()) {
                this.getString(R.string.profile_field_empty)
            } else {
                it
            }
        }
        return listOf(
            ProfileInfoItem(ProfileInfoItem.Type.LOGIN, checkIsEmpty(profileInfo.login)),
            ProfileInfoItem(ProfileInfoItem.Type.EMAIL, checkIsEmpty(profileInfo.email)),
            ProfileInfoItem(ProfileInfoItem.Type.ACCOUNT_NUMBER, checkIsEmpty(profileInfo.id.toString())),
            ProfileInfoItem(ProfileInfoItem.Type.NAME, checkIsEmpty(profileInfo.name)),
            ProfileInfoItem(ProfileInfoItem.Type.SURNAME, checkIsEmpty(profileInfo.surname)),
            ProfileInfoItem(ProfileInfoItem.Type.PHONE_NUMBER, checkIsEmpty(profileInfo.phone)),
            ProfileInfoItem(ProfileInfoItem.Type.COUNTRY, checkIsEmpty(profileInfo.nameCountry)),
            ProfileInfoItem(ProfileInfoItem.Type.CITY, checkIsEmpty(profileInfo.nameCity))
        )
    }

    /**
     * The adapter is attached only on the first call, so later reloads such as the one in onResume
     * just swap rows in the same adapter.
     */
    override fun setProfileData(profileInfo: UserInfo) {
        profile_info_recycler_view.run {
            if (adapter == null) {
                adapter = adapterHolder
            }
        }
        adapterHolder.setItems(buildInfoItems(profileInfo))
    }

    override fun showSocialView(visible: Boolean) {
        social_view.setVisibleOrGone(visible)
    }

    override fun setWallet(userData: UserData) {
        active_wallet_title.text = userData.balanceName
        // balanceInfo already ends with the currency symbol (as account.main.AccountInteractor formats it).
        active_balance.text = userData.balanceInfo
        // Clearing the separate symbol view keeps the currency from showing twice.
        active_balance_currency_symbol.text = ""
    }

    override fun showBonuses(visible: Boolean) {
        bonuses.setVisibleOrGone(visible)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_profile, menu)
    }

    /**
     * Both known items open a dialog, yet the superclass result is still returned; other ids fall
     * through.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit_profile -> {
                showProfileEditDialog()
            }
            R.id.action_logout -> {
                showLogoutDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only a NEGATIVE result sends presenter.refuseBonus with this bonus id; other results do
     * nothing.
     */
    private fun showDeleteBonusDialog(bonus: BonusesResponse.Value, view: View) {
        ConfirmationDialog.newInstance(
            getString(R.string.are_you_sure), getString(R.string.refuse_bonus),
            getString(R.string.no), getString(R.string.yes), resultListener = { _, result ->
                if (result == ConfirmationDialog.Result.NEGATIVE) {
                    presenter.refuseBonus(bonus.id)
                }
            }
        ).show(childFragmentManager, ConfirmationDialog.TAG)
    }

    private fun showProfileEditDialog() {
        ProfileEditDialog().show(childFragmentManager, ProfileEditDialog.TAG)
    }

    /**
     * POSITIVE calls presenter.logout and then dismisses the dialog, and any other result only
     * dismisses it; this dialog uses the parent fragment manager, not the child one.
     */
    private fun showLogoutDialog() {
        ConfirmationDialog.newInstance(
            getString(R.string.logout_dialog_title),
            getString(R.string.logout_dialog_message),
            getString(R.string.logout_dialog_exit),
            getString(R.string.logout_dialog_stay),
            false
        ) { dialog, result ->
            when (result) {
                ConfirmationDialog.Result.POSITIVE -> {
                    presenter.logout()
                    dialog.dismiss()
                }
                else -> dialog.dismiss()
            }
        }.show(this.requireFragmentManager(), ConfirmationDialog.TAG)
    }

    /**
     * Reloads the profile on every resume and dismisses a ProfileEditDialog if one is found under
     * its tag in the child fragment manager.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadProfile()
        (childFragmentManager.findFragmentByTag(ProfileEditDialog.TAG) as ProfileEditDialog?)?.dismiss()
    }

    override fun onBonusesLoaded(bonus: BonusesResponse.Value) {
        bonuses_title.text = bonus.bonusName
        pb_text_min.text = MoneyFormatter.formatWithCurrency(bonus.bonusStart, bonus.currencyCode)
        pb_text_max.text = MoneyFormatter.formatWithCurrency(bonus.bonusFinish, bonus.currencyCode)
        // Progress is bonusFact as a percentage of bonusFinish, truncated: 25.0 of 200.0 gives
        // 12.5, shown as 12. A finish of zero or less gives 0 instead of dividing.
        bonus_progress_bar.progress = if (bonus.bonusFinish > 0.0)(bonus.bonusFact / bonus.bonusFinish * 100).toInt() else 0
        // Each load replaces the listener, so refusal targets the bonus from the latest call.
        bonus_delete.setOnClickListener(fun (view: View){ showDeleteBonusDialog(bonus, view)})
    }

    /**
     * Starts the host activity's own class as a new cleared task; the cast fails if the host is
     * not an IntellijActivity.
     */
    override fun restartApp() {
        IntellijActivity.startNewTaskCleared(this.requireContext(), (activity as IntellijActivity)::class)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG: String = ProfileFragment::class.java.simpleName
    }
}
