/*
 * Runs the profile screen: a list of account fields, the active wallet's balance, the current
 * bonus with its progress, and toggles for the social, bonus and add-wallet views. Dagger
 * injection in onPreCreate fills the presenter factory, which Moxy then calls through
 * providePresenter with the router found for this fragment. The presenter drives the screen back
 * through the ProfileView methods implemented here. The profile is requested when the screen
 * becomes ready and again on every resume. Toolbar items open the edit dialog or a logout
 * confirmation, and the bonus delete button asks before refusing the bonus.
 */
package org.melvorix.slots.feature.profile.presentation.profile

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import balance.Balance
import base.BaseToolbarFragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexuser.domain.entity.ProfileInfo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditDialog
import org.melvorix.slots.feature.ui.view.DividerItemDecoration
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setVisibleOrGone
import profile.info.ProfileInfoItem

class ProfileFragment :
    BaseToolbarFragment(),
    ProfileView {

    /**
     * Set by injectProfileFragment in onPreCreate; it must be filled before Moxy asks for the
     * presenter, since providePresenter reads it and an unset lateinit throws.
     */
    @Inject
    lateinit var profilePresenterFactory: DiComponent.ProfilePresenterInjector

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    @ProvidePresenter
    fun providePresenter() = profilePresenterFactory.createPresenter(findRouter())

    override val layoutResId: Int get() = R.layout.fragment_profile
    override val actionBarTitleRes get() = R.string.profile_title
    override val toolbar: Toolbar? get() = toolbar_profile

    /**
     * Created on first access; the bound reference captures whatever presenter is set at that
     * moment.
     */
    private val adapter: ProfileInfoAdapter by lazy { ProfileInfoAdapter(presenter::navigateToSetUpLoginFragment) }

    override fun onPreCreate() {
        DaggerAppComponent
            .builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectProfileFragment(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadProfile()
        profile_info_recycler_view.addItemDecoration(
            DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider))
        )
        active_wallet_card.setOnClickListener(::onWalletCardClick)
        image_view_social.setOnClickListener(::onSocialClick)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the profile, so the screen shows current data when it comes back.
        presenter.loadProfile()
        // Looks up the edit dialog under the same tag showEditProfileDialog uses and closes it if
        // it is still open.
        val fragment = childFragmentManager.findFragmentByTag(ProfileEditDialog.TAG)
        if (fragment != null) {
            (fragment as ProfileEditDialog).dismiss()
        }
    }

    override fun openIntellijActivity() {
        // Starts the host activity's own class again as a new, cleared task; the cast throws if
        // the host is not an IntellijActivity.
        IntellijActivity.startNewTaskCleared(requireContext(), (activity as IntellijActivity)::class)
    }

    override fun setupToolbar() {
        super.setupToolbar()

        // When toolbar is null, no edit or logout menu is set up.
        toolbar?.inflateMenu(R.menu.fragment_profile)
        toolbar?.setOnMenuItemClickListener { onMenuItemSelected(it) }
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    private fun getProfileItems(profileInfo: ProfileInfo): List<ProfileInfoItem> {
        // Null or empty values become the profile_field_empty text. ProfileInfoAdapter compares
        // the login row against this same text, so a null login yields the placeholder and the
        // set-up-login link appears.
        fun checkIsEmpty(string: String?): String =
            if (!string.isNullOrEmpty()) string.orEmpty() else getString(R.string.profile_field_empty)
        return listOf(
            ProfileInfoItem(ProfileInfoItem.ProfileInfoType.LOGIN, checkIsEmpty(profileInfo.login)),
            ProfileInfoItem(ProfileInfoItem.ProfileInfoType.EMAIL, checkIsEmpty(profileInfo.email)),
            ProfileInfoItem(
                ProfileInfoItem.ProfileInfoType.ACCOUNT_NUMBER,
                checkIsEmpty(profileInfo.id.toString())
            ),
            ProfileInfoItem(ProfileInfoItem.ProfileInfoType.NAME, checkIsEmpty(profileInfo.name)),
            ProfileInfoItem(ProfileInfoItem.ProfileInfoType.SURNAME, checkIsEmpty(profileInfo.surname)),
            ProfileInfoItem(ProfileInfoItem.ProfileInfoType.PHONE_NUMBER, checkIsEmpty(profileInfo.phone)),
            ProfileInfoItem(ProfileInfoItem.ProfileInfoType.COUNTRY, checkIsEmpty(profileInfo.nameCountry)),
            ProfileInfoItem(ProfileInfoItem.ProfileInfoType.CITY, checkIsEmpty(profileInfo.nameCity))
        )
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit_profile -> showEditProfileDialog()
            R.id.action_logout -> showLogoutDialog()
        }
        // Every click is reported as handled, including ids that neither branch matches.
        return true
    }

    override fun setAddWalletVisible(visible: Boolean) {
        icon_add_wallet.setVisibleOrGone(visible)
        add_wallet_label.setVisibleOrGone(visible)
    }

    override fun setBonusesVisible(visible: Boolean) {
        bonuses.setVisibleOrGone(visible)
    }

    override fun setSocialVisible(visible: Boolean) {
        social_view.setVisibleOrGone(visible)
    }

    private fun onBonusDeleteClick(bonus: BonusesResponse.Value, it: View?) {
        CustomAlertDialog.newInstance(
            getString(R.string.are_you_sure),
            getString(R.string.refuse_bonus),
            getString(R.string.no),
            getString(R.string.yes)
        ) { _, result ->
            when (result) {
                // Only a NEGATIVE result refuses the bonus, using the id captured when showBonuses
                // set the listener; any other result does nothing here.
                CustomAlertDialog.DialogButton.NEGATIVE -> presenter.refuseBonus(bonus.id)
                else -> Unit
            }
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showProfileInfo(profileInfo: ProfileInfo) {
        // The adapter is attached once; later calls only replace its items.
        if (profile_info_recycler_view.adapter == null) profile_info_recycler_view.adapter = adapter
        adapter.setItems(getProfileItems(profileInfo))
    }

    override fun showBonuses(bonus: BonusesResponse.Value) {
        bonuses_title.text = bonus.bonusName
        pb_text_min.text = MoneyFormatter.formatWithCurrency(
            bonus.bonusStart,
            bonus.currencyCode
        )
        pb_text_max.text = MoneyFormatter.formatWithCurrency(
            bonus.bonusFinish,
            bonus.currencyCode
        )
        // Fact divided by finish times 100, truncated to Int: fact equal to finish gives 100, and
        // a finish of zero or below gives 0 without dividing.
        bonus_progress_bar.progress =
            if (bonus.bonusFinish > 0) (bonus.bonusFact / bonus.bonusFinish * 100).toInt() else 0
        // Each call replaces the listener, so delete always refers to the last bonus shown.
        bonus_delete.setOnClickListener { onBonusDeleteClick(bonus, it) }
    }

    override fun showBalance(balance: Balance) {
        active_wallet_title.text = balance.name
        active_balance.text = balance.money.toString()
        active_balance_currency_symbol.text = balance.currencySymbol
    }

    private fun onWalletCardClick(it: View?) {
        presenter.openWallet()
    }

    private fun onSocialClick(it: View?) {
        presenter.openSocial()
    }

    private fun showLogoutDialog() {
        // Shown in the fragment manager this fragment is attached to, while the bonus and edit
        // dialogs use the child manager.
        CustomAlertDialog.newInstance(
            getString(R.string.logout_dialog_title),
            getString(R.string.logout_dialog_message),
            getString(R.string.logout_dialog_exit),
            getString(R.string.logout_dialog_stay),
            false
        ) { dialog, result ->
            when (result) {
                // Logout is requested before dismissing; any other result only dismisses.
                CustomAlertDialog.DialogButton.POSITIVE -> {
                    presenter.logout()
                    dialog.dismiss()
                }
                else -> dialog.dismiss()
            }
        }.show(requireFragmentManager(), CustomAlertDialog.TAG)
    }

    private fun showEditProfileDialog() {
        // onResume looks for the dialog under this tag in the child manager.
        ProfileEditDialog().show(childFragmentManager, ProfileEditDialog.TAG)
    }

    companion object {
        private val TAG: String = ProfileFragment::class.java.simpleName
    }
}
