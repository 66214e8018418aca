/*
 * Shows the account settings switches and sends changes made by the user to SettingsPresenter.
 * Dagger fills presenterLazy and router in inject, and Moxy then builds the presenter through
 * providePresenter, so injection has to come first. The presenter pushes state in through the
 * configure methods and showProgress, and calls setCheckedListeners once the activation flags are
 * known. Every handler checks isPressed, so switch changes made in code never reach the presenter.
 * sendSettings reads the current state of the mail and promo switches themselves, so the switches
 * are the only copy of that state.
 */
package org.melvorix.slots.account.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import org.melvorix.slots.di.profile.ProfileComponentHelper
import dagger.Lazy
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.common.TwoFactorDisableScreen
import org.melvorix.slots.common.TwoFactorEnableScreen
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment

class SettingsFragment : BaseMoxyFragment(), SettingsView {
    /**
     * Resolved only in providePresenter, so the presenter is created when Moxy asks for it and not
     * during injection.
     */
    @Inject
    lateinit var presenterLazy: Lazy<SettingsPresenter>

    @Inject
    lateinit var router: OneXRouter

    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    override        fun inject() {
        ProfileComponentHelper.getComponent().injectSettings(this)
    }

    override        fun configureReceiveAgreeBonus(state: Boolean) {
        requireView().findViewById<SwitchCompat>(ViewIds.settings_receive_agree_bonus).isChecked = state
    }

    /**
     * Each call replaces the click listener, and the listener captures state. For example, after
     * configureTwoFactor(true), a tap opens TwoFactorDisableScreen even though the switch itself
     * does not toggle.
     */
    override    fun configureTwoFactor(state: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.two_step_auth).isChecked = state

        requireView().findViewById<FrameLayout>(R.id.two_step_click_layer).setOnClickListener {
            when {
                state -> router.navigateTo(TwoFactorDisableScreen())
                !state -> router.navigateTo(TwoFactorEnableScreen())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With show = true, the bar becomes VISIBLE and all four switches and the two-factor click
     * layer are disabled, so no request can start while another is running. show = false does the
     * reverse.
     */
    override fun showProgress(show: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = if (show) View.VISIBLE else View.GONE

        requireView().findViewById<SwitchCompat>(ViewIds.settings_receive_promo_info).isEnabled = !show
        requireView().findViewById<SwitchCompat>(ViewIds.receive_ad_letters).isEnabled = !show
        requireView().findViewById<SwitchCompat>(ViewIds.settings_receive_agree_bonus).isEnabled = !show
        requireView().findViewById<SwitchCompat>(R.id.two_step_auth).isEnabled = !show
        requireView().findViewById<FrameLayout>(R.id.two_step_click_layer).isEnabled = !show
    }

    override fun configureReceiveNews(state: Boolean) {
        requireView().findViewById<SwitchCompat>(ViewIds.receive_ad_letters).isChecked = state
    }

    override fun configureReceivePromoSetting(state: Boolean) {
        requireView().findViewById<SwitchCompat>(ViewIds.settings_receive_promo_info).isChecked = state
    }

    /**
     * The flags are fixed when the listeners are set. isPressed limits handling to user taps, so
     * configureReceiveNews and configureReceivePromoSetting never send settings.
     */
    override fun setCheckedListeners(receive_letter: Boolean, phone_letter: Boolean) {
        // receive_letter is the mail activation flag. If it is true, any tap sends the settings.
        // If it is false, turning the switch on shows the mail confirmation dialog and turns it
        // back off, while turning it off still sends.
        requireView().findViewById<SwitchCompat>(ViewIds.receive_ad_letters).setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                when {
                    receive_letter -> sendSettings()
                    !receive_letter && isChecked -> {
                        showConfirmDialog(getString(R.string.message_email_receive))
                        // isPressed is cleared before the revert, so if the listener runs again
                        // for the change to unchecked, it fails the isPressed check and sends
                        // nothing.
                        buttonView.isPressed = false
                        buttonView.isChecked = false
                    }
                    else -> sendSettings()
                }
            }
        }
        // Uses the same rules as the mail switch, with phone_letter and the phone confirmation
        // message.
        requireView().findViewById<SwitchCompat>(ViewIds.settings_receive_promo_info).setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                when {
                    phone_letter -> sendSettings()
                    !phone_letter && isChecked -> {
                        showConfirmDialog(getString(R.string.message_phone_receive))
                        buttonView.isPressed = false
                        buttonView.isChecked = false
                    }
                    else -> sendSettings()
                }
            }
        }
    }

    /**
     * The presenter calls this only after it has set all four switches from the profile, so the
     * user never sees their default values.
     */
    override fun showContainerView() {
        requireView().findViewById<LinearLayout>(ViewIds.container).visibility = View.VISIBLE
    }

    override fun initViews() {
        super.initViews()

        // Only a user press changes the bonus; configureReceiveAgreeBonus sets the switch without calling the
        // presenter.
        requireView().findViewById<SwitchCompat>(ViewIds.settings_receive_agree_bonus).setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean -> if (buttonView.isPressed) presenter.setBonusEnabled(isChecked) }
    }

    /**
     * Sends both values even when only one switch was tapped. For example, turning off the mail
     * switch while promo is on sends (false, true).
     */
    private fun sendSettings() {
        presenter.updateSettings(
                requireView().findViewById<SwitchCompat>(ViewIds.receive_ad_letters).isChecked,
                requireView().findViewById<SwitchCompat>(ViewIds.settings_receive_promo_info).isChecked
        )
    }

    /**
     * Shows a dialog with a positive button and a visible cancel button in the child fragment
     * manager, under MessageDialog.tag.
     */
    private fun showConfirmDialog(message: String) {
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.yes_of_course),
            cancelBtnVisible = true,
            statusImage = MessageDialog.StatusImage.ALERT
        )
                .show(childFragmentManager, MessageDialog.tag)
    }

    /**
     * presenterLazy is lateinit, so inject must run before this is called.
     */
    @ProvidePresenter
    fun providePresenter(): SettingsPresenter {
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun getTitleRes(): Int {
        return R.string.action_settings_label
    }
}
