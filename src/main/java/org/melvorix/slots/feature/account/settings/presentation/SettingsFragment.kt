/*
 * Shows three switches and a progress bar for account notification settings, driven by a Moxy
 * presenter through the view setters. onPreCreate builds a Dagger component and injects the
 * presenter factory, which providePresenter then uses. The presenter sets switch states through
 * setters, and the fragment passes only toggles the user made by touch back to the presenter.
 * setControlsState attaches the ad-letters and promo-info listeners, so those two switches report
 * nothing until it has run. Turning on one of those switches while its flag is false opens a
 * confirmation dialog and turns the switch back off; any other touch sends both switch states
 * through updateSettings.
 */
package org.melvorix.slots.feature.account.settings.presentation

import app.settings.injection.DiceView
import app.promo.view.DaggerProfileFragmentInjector
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import base.BaseToolbarFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.di.component.ProfileFragmentInjector

class SettingsFragment :
    BaseToolbarFragment(),
    DiceView {
    /**
     * Filled by onPreCreate; providePresenter reads it, so injection has to happen before Moxy
     * creates the presenter.
     */
    @Inject
    lateinit var settingsPresenterFactory: ProfileFragmentInjector.SettingsSubcomponent

    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    @ProvidePresenter
    fun providePresenter(): SettingsPresenter = settingsPresenterFactory.createPresenter(findRouter())

    override val layoutResId: Int get() = R.layout.fragment_settings

    /**
     * Builds a new component from the application-wide app component each time and injects this
     * fragment's fields.
     */
    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectSettings(this)
    }

    override val actionBarTitleRes: Int get() = R.string.action_settings_label

    override fun onBackClicked() = presenter.onBackPressed()

    override fun onScreenReady() {
        super.onScreenReady()
        // Only the agree-bonus switch gets its listener here; the other two get theirs in
        // setControlsState.
        settings_receive_agree_bonus.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            onAgreeBonusToggled(
                this,
                compoundButton,
                b,
            )
        }
    }

    override val toolbar: Toolbar? get() = toolbar_settings

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call replaces the earlier listeners, and both lambdas keep the flags from this call
     * until the next one. betButtonEnabled is used for the ad-letters switch and soundEnabled for
     * the promo-info switch.
     */
    override fun setControlsState(
        betButtonEnabled: Boolean,
        soundEnabled: Boolean,
    ) {
        receive_ad_letters.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            onAdLettersToggled(
                betButtonEnabled,
                this,
                compoundButton,
                b,
            )
        }
        settings_receive_promo_info.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            onPromoInfoToggled(
                soundEnabled,
                this,
                compoundButton,
                b,
            )
        }
    }

    override fun setSoundEnabled(soundEnabled: Boolean) {
        settings_receive_promo_info.isChecked = soundEnabled
    }

    override fun setBetButtonEnabled(enabled: Boolean) {
        settings_receive_agree_bonus.isChecked = enabled
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        receive_ad_letters.isChecked = autoPlay
    }

    /**
     * While loading, all three switches are disabled, so no toggle can reach the presenter.
     */
    override fun setLoading(loading: Boolean) {
        progress_bar.isVisible = loading
        settings_receive_promo_info.isEnabled = !loading
        receive_ad_letters.isEnabled = !loading
        settings_receive_agree_bonus.isEnabled = !loading
    }

    override fun resetGame() {
        container.isVisible = true
    }

    private fun onAgreeBonusToggled(
        bonusFragment: SettingsFragment,
        compoundButton: CompoundButton,
        b: Boolean,
    ) {
        // isPressed is true only during a touch, so changes made by setBetButtonEnabled are not
        // echoed back to the presenter.
        if (compoundButton.isPressed) {
            bonusFragment.presenter.onAgreeBonusChanged(b)
        }
    }

    private fun onAdLettersToggled(
        autoPlay: Boolean,
        bonusFragment: SettingsFragment,
        compoundButton: CompoundButton,
        b: Boolean,
    ) {
        if (compoundButton.isPressed) {
            // Example: if autoPlay is false and the user turns the switch on, the dialog opens. If
            // autoPlay is false and the user turns it off, the else branch sends the settings. If
            // autoPlay is true, every change is sent.
            if (autoPlay) {
                bonusFragment.sendReceiveSettings()
            } else if (!autoPlay && compoundButton.isChecked) {
                // The switch stays off until the user confirms in the dialog
                bonusFragment.showConfirmDialog(
                    bonusFragment.getString(R.string.message_email_receive),
                ) { bonusFragment.presenter.confirmEmailReceive() }

                // isPressed is cleared first, so the listener call caused by the next line fails
                // the isPressed check and sends nothing.
                compoundButton.isPressed = false
                compoundButton.isChecked = false
            } else {
                bonusFragment.sendReceiveSettings()
            }
        }
    }

    /**
     * Reads both switches when called, so toggling one switch also resends the current value of
     * the other.
     */
    private fun sendReceiveSettings() {
        presenter.updateSettings(
            receive_ad_letters.isChecked,
            settings_receive_promo_info.isChecked,
        )
    }

    private fun onPromoInfoToggled(
        soundEnabled: Boolean,
        bonusFragment: SettingsFragment,
        compoundButton: CompoundButton,
        b: Boolean,
    ) {
        if (compoundButton.isPressed) {
            // Works like the ad-letters branch, but uses soundEnabled and the phone confirmation.
            if (soundEnabled) {
                bonusFragment.sendReceiveSettings()
            } else if (!soundEnabled && compoundButton.isChecked) {
                bonusFragment.showConfirmDialog(
                    bonusFragment.getString(R.string.message_phone_receive),
                ) { bonusFragment.presenter.confirmPhoneReceive() }
                compoundButton.isPressed = false
                compoundButton.isChecked = false
            } else {
                bonusFragment.sendReceiveSettings()
            }
        }
    }

    /**
     * The dialog has a cancel button and can be cancelled. The switch is already off when the
     * dialog opens, so it stays off unless action runs.
     */
    private fun showConfirmDialog(
        message: String,
        action: () -> Unit,
    ) {
        MessageDialog
            .create(
                message = message,
                positiveButtonTitle = getString(R.string.yes_of_course),
                cancelButtonTitle = getString(R.string.cancel),
                cancelBtnVisible = true,
                cancel = true,
                statusImage = MessageDialog.StatusImage.ALERT,
                buttonListener = { action() },
            ).also {
                // Shown through childFragmentManager, which ties the dialog to this fragment.
                it.show(childFragmentManager, MessageDialog.TAG)
            }
    }
}
