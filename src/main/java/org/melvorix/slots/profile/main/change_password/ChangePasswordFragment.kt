/*
 * Two-step password change screen: the current-password field shows first, then the new and
 * confirm fields, switched when the presenter calls setCurrentPasswordState or
 * setNewPasswordState. Each of these swaps which fields are visible, binds the action button to
 * that step's presenter call, and stores in callback the check that enables the button. One shared
 * PasswordTextWatcher runs callback after every text change, so the button's enabled state follows
 * the fields of the current step. Back presses go to the presenter as EXIT, which decides whether
 * to step back or leave.
 */
package org.melvorix.slots.profile.main.change_password

import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordState
import android.graphics.Typeface
import android.text.Editable
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import org.melvorix.slots.di.profile.ProfileComponentHelper
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_password.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ui.contract.BackPressHandler
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordState.CURRENT_PASSWORD
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordState.EXIT
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordState.NEW_PASSWORD
import org.melvorix.slots.util.extensions.setButtonEnabled as enable
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.slots.util.ToastUtils
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher

class ChangePasswordFragment : BaseSecurityFragment(), ChangePasswordView, BackPressHandler {

    @Inject
    lateinit var presenterLazy: Lazy<ChangePasswordPresenter>

    @InjectPresenter
    lateinit var presenter: ChangePasswordPresenter

    /**
     * One instance is shared by all three fields, so removeTextChangedListener detaches exactly
     * what addTextChangedListener attached.
     */
    private val passwordWatcher by lazy { PasswordTextWatcher(this) }
    /**
     * Holds the enable check of the current step; EmptyAction makes a text change before any state
     * is set do nothing.
     */
    private var callback: () -> (Unit) = EmptyAction

    @ProvidePresenter
    fun providePresenter(): ChangePasswordPresenter {
        // Fills presenterLazy, which the next line reads; without this the lateinit property
        // throws.
        ProfileComponentHelper.getComponent().injectChangePassword(this)
        return presenterLazy.get()
    }

    override fun getActionButtonText(): Int = R.string.save

    override fun getHeaderImageRes(): Int = R.drawable.ic_security_password_restore

    override fun getTitleRes() = R.string.change_password

    override fun getContentLayoutId(): Int = R.layout.fragment_change_password

    override fun initViews() {
        super.initViews()

        current_password.typeface = Typeface.DEFAULT
        new_password.typeface = Typeface.DEFAULT
        confirm_password.typeface = Typeface.DEFAULT

        restore_password.debounceClick { presenter.onRestoreClick() }

        // Starts with next instead of the save label, because the first step only advances to the
        // new-password step.
        actionButton.text = getString(R.string.next)
    }

    override fun hideKeyBoard() {
        // Called by the presenter right before the change request starts, with no delay.
        AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
    }

    override fun onBackPressed(): Boolean {
        // EXIT is resolved by the presenter: from the new-password step it goes back to the
        // current-password step, otherwise it leaves the screen.
        presenter.changeState(EXIT)
        return false
    }

    /**
     * Only CURRENT_PASSWORD shows the current field and restore link; any other state shows the
     * new and confirm fields instead.
     */
    private fun updateVisibility(state: ChangePasswordState) {
        current_password_wrapper.setVisibleOrGone(state == CURRENT_PASSWORD)
        new_password_wrapper.setVisibleOrGone(state != CURRENT_PASSWORD)
        confirm_password_wrapper.setVisibleOrGone(state != CURRENT_PASSWORD)
        restore_password.setVisibleOrGone(state == CURRENT_PASSWORD)
    }

    override fun setCurrentPasswordState() {
        updateVisibility(CURRENT_PASSWORD)
        description.text = getString(R.string.input_current_password)
        actionButton.debounceClick {
            // The text is read when the button is clicked, not when the listener is set.
            presenter.onCurrentPasswordEntered(current_password.text.toString())
        }
        // The check runs now and is also stored in callback, so the button is right both on entry
        // and after each edit.
        actionButton.enable(current_password_wrapper.isValid())
        callback = {
            actionButton.enable(current_password_wrapper.isValid())
        }
        // Only the current field keeps the watcher in this step; edits in the hidden fields no
        // longer trigger the check.
        new_password.removeTextChangedListener(passwordWatcher)
        confirm_password.removeTextChangedListener(passwordWatcher)
        current_password.addTextChangedListener(passwordWatcher)
    }

    override fun setNewPasswordState() {
        updateVisibility(NEW_PASSWORD)
        description.text = getString(R.string.input_new_password)
        actionButton.debounceClick {
            presenter.checkNewPassword(
                newPassword = new_password.text.toString(),
                confirmPassword = confirm_password.text.toString()
            )
        }
        // Both fields must only pass their wrapper checks here; length, equality with the current
        // password and matching are checked by the presenter on click.
        actionButton.enable(new_password_wrapper.isValid() && confirm_password_wrapper.isValid())
        callback = {
            actionButton.enable(new_password_wrapper.isValid() && confirm_password_wrapper.isValid())
        }
        // Mirror of setCurrentPasswordState: the two new-password fields drive the check and the
        // current field is detached.
        new_password.addTextChangedListener(passwordWatcher)
        confirm_password.addTextChangedListener(passwordWatcher)
        current_password.removeTextChangedListener(passwordWatcher)
    }

    override fun showRottenTokenError(message: String) {
        // The dialog's button calls onAlertClosed, which leaves the screen through the router.
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.onAlertClosed() }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    override fun errorShortPassword() {
        // This error is shown on the new-password field itself, while the mismatch and
        // same-password errors appear as toasts.
        new_password_wrapper.error = getString(R.string.short_password)
    }

    override fun errorFailedConfirmPassword() {
        ToastUtils.showToastRes(requireActivity(), R.string.password_not_match_error)
    }

    override fun errorPasswordAsCurrent() {
        ToastUtils.showToastRes(requireActivity(), R.string.passwords_not_be_same)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the watcher to all three fields regardless of step; onPause removes it from
        // all three, so nothing listens while paused.
        listOf(current_password, new_password, confirm_password).forEach {
            it.addTextChangedListener(passwordWatcher)
        }
    }

    override fun onPause() {
        super.onPause()
        listOf(current_password, new_password, confirm_password).forEach {
            it.removeTextChangedListener(passwordWatcher)
        }
    }

    /** Re-runs the current state's button check whenever a password field changes. */
    private class PasswordTextWatcher(
        private val fragment: ChangePasswordFragment
    ) : AfterTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            // Runs whichever check the last state function stored.
            fragment.callback()
        }
    }
}
