/*
 * Runs a two-step password change screen: first a current-password field, then new and confirm
 * fields, with the presenter choosing the step. Each `show…Input` call does four things: it sets
 * which fields are visible, rebinds the action button to send that step's values to the presenter,
 * sets the button's enabled state, and moves one shared text watcher onto the fields of that step.
 * The watcher runs whatever `validationAction` the last step stored, so the button state follows
 * typing. `onResume` and `onPause` attach and detach that watcher on all three fields. A back
 * press sends `EXIT` to the presenter, which either returns to the first step or closes the
 * screen.
 */
package org.melvorix.slots.feature.profile.presentation.change_password

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.graphics.Typeface
import android.text.Editable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.ui.contract.BackPressHandler
import app.di.component.ProfileFragmentInjector
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import security.ui.SecurityBaseFragment
import app.sms.SmsInitRequest

class ChangePasswordFragment : SecurityBaseFragment(), ChangePasswordView, BackPressHandler {

    /**
     * Must be injected in `onPreCreate` before `providePresenter` reads it, because reading an
     * unset lateinit property throws.
     */
    @Inject
    lateinit var changePasswordPresenterFactory: ProfileFragmentInjector.ChangePasswordSubcomponent

    @InjectPresenter
    lateinit var presenter: ChangePasswordPresenter

    @ProvidePresenter
    fun providePresenter() = changePasswordPresenterFactory.createPresenter(findRouter())

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectChangePassword(this)
    }

    override val contentLayoutRes get() = R.layout.fragment_change_password

    // Recomputes the action button state for the current step; run after every text change
    private var validationAction: () -> Unit = {}

    /**
     * One watcher instance is shared by every field, so each `removeTextChangedListener` call
     * finds the same object that was added. `lazy` creates it once, on first use.
     */
    private val textWatcherLazy = lazy {
        object : DoAfterTextChangeWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // The property is read at call time, so when a step reassigns `validationAction`,
                // typing follows the new rule without rewiring the watcher.
                validationAction.invoke()
            }
        }
    }

    override fun showCurrentPasswordInput() {
        updatePasswordFieldsVisibility(ChangePasswordState.CURRENT_PASSWORD)
        findViewCached<TextView>(ViewIds.description)!!.text =
            getString(R.string.input_current_password)

        // Submits the raw field text. Blank or wrong values are handled by the button state here
        // and by the presenter's error callbacks.
        actionButton.setThrottledClick {
            presenter.onCurrentPasswordEntered(
                findViewCached<AppCompatEditText>(ViewIds.current_password)!!.text.toString()
            )
        }

        // Evaluated now, because the watcher only fires on later edits. For example, returning
        // from the new-password step with text still in the current field leaves the button
        // enabled right away.
        actionButton.setButtonEnabled(
            findViewCached<AppTextInputLayout>(ViewIds.current_password_wrapper)!!.hasNonBlankText()
        )

        validationAction = {
            actionButton.setButtonEnabled(
                findViewCached<AppTextInputLayout>(ViewIds.current_password_wrapper)!!.hasNonBlankText()
            )
        }

        // Only the current-password field should drive validation in this step, so the watcher is
        // taken off the two hidden fields.
        findViewCached<AppCompatEditText>(ViewIds.new_password)!!.removeTextChangedListener(textWatcherLazy.value)
        findViewCached<AppCompatEditText>(ViewIds.confirm_password)!!.removeTextChangedListener(textWatcherLazy.value)
        findViewCached<AppCompatEditText>(ViewIds.current_password)!!.addTextChangedListener(textWatcherLazy.value)
    }

    override fun showNewPasswordInput() {
        updatePasswordFieldsVisibility(ChangePasswordState.NEW_PASSWORD)
        findViewCached<TextView>(ViewIds.description)!!.text =
            getString(R.string.input_new_password)

        actionButton.setThrottledClick {
            presenter.onNewPasswordEntered(
                findViewCached<AppCompatEditText>(ViewIds.new_password)!!.text.toString(),
                findViewCached<AppCompatEditText>(ViewIds.confirm_password)!!.text.toString()
            )
        }

        // Both fields must be non-blank. With new "abc12345" and an empty confirm field the button
        // stays disabled. Length and match are checked later by the presenter.
        actionButton.setButtonEnabled(
            findViewCached<AppTextInputLayout>(ViewIds.new_password_wrapper)!!.hasNonBlankText()
                    && findViewCached<AppTextInputLayout>(ViewIds.confirm_password_wrapper)!!.hasNonBlankText()
        )

        validationAction = {
            actionButton.setButtonEnabled(
                findViewCached<AppTextInputLayout>(ViewIds.new_password_wrapper)!!.hasNonBlankText()
                        && findViewCached<AppTextInputLayout>(ViewIds.confirm_password_wrapper)!!.hasNonBlankText()
            )
        }

        // Mirror of the first step: the watcher goes onto the two visible fields and off the
        // current-password field.
        findViewCached<AppCompatEditText>(ViewIds.new_password)!!.addTextChangedListener(textWatcherLazy.value)
        findViewCached<AppCompatEditText>(ViewIds.confirm_password)!!.addTextChangedListener(textWatcherLazy.value)
        findViewCached<AppCompatEditText>(ViewIds.current_password)!!.removeTextChangedListener(textWatcherLazy.value)
    }

    override fun onPause() {
        super.onPause()
        listOf(
            findViewCached<AppCompatEditText>(ViewIds.current_password),
            findViewCached<AppCompatEditText>(ViewIds.new_password),
            findViewCached<AppCompatEditText>(ViewIds.confirm_password)
        ).forEach {
            // Null-safe because the cached view may be absent here, unlike the `!!` lookups used
            // while the screen is shown.
            it?.removeTextChangedListener(textWatcherLazy.value)
        }
    }

    override fun onResume() {
        super.onResume()
        listOf(
            findViewCached<AppCompatEditText>(ViewIds.current_password),
            findViewCached<AppCompatEditText>(ViewIds.new_password),
            findViewCached<AppCompatEditText>(ViewIds.confirm_password)
        ).forEach {
            // Re-adds the watcher to all three fields, whichever step is showing.
            it?.addTextChangedListener(textWatcherLazy.value)
        }
    }

    override val headerImageRes get() = R.drawable.ic_security_password_restore

    override fun onScreenReady() {
        super.onScreenReady()

        // All three fields are set to the same default font once the screen is ready.
        findViewCached<AppCompatEditText>(ViewIds.current_password)!!.typeface = Typeface.DEFAULT
        findViewCached<AppCompatEditText>(ViewIds.new_password)!!.typeface = Typeface.DEFAULT
        findViewCached<AppCompatEditText>(ViewIds.confirm_password)!!.typeface = Typeface.DEFAULT

        findViewCached<TextView>(ViewIds.restore_password)!!.setThrottledClick {
            presenter.openRestorePassword()
        }

        // Set after `super.onScreenReady()`, so this label is the last one this method writes to
        // the button.
        actionButton.text = getString(R.string.next)
    }

    override val actionBarTitleRes get() = R.string.change_password

    override val actionButtonTextRes get() = R.string.save

    override fun hideKeyboard() {
        // A zero delay hides the keyboard at once. The view passed is whatever currently holds
        // focus in the activity.
        AndroidUtils.hideKeyboardDelayed(
            context = requireContext(),
            view = requireActivity().currentFocus,
            delayMillis = 0
        )
    }

    override fun showShortPasswordError() {
        // The error is attached to the new-password input itself. Nothing in this class clears it.
        findViewCached<AppTextInputLayout>(ViewIds.new_password_wrapper)!!.error =
            getString(R.string.short_password)
    }

    override fun showPasswordsSameError() {
        SnackbarUtils.showSnackbarRes(
            requireActivity(),
            R.string.passwords_not_be_same,
        )
    }

    override fun showPasswordMismatchError() {
        SnackbarUtils.showSnackbarRes(
            requireActivity(), R.string.password_not_match_error,
        )
    }

    override fun onBackClicked() {
        // The toolbar back action logs out instead of stepping back.
        presenter.logout()
    }

    override fun onBackPressed(): Boolean {
        // Lets the presenter decide, based on the step being left, whether to go back a step or
        // close everything.
        presenter.setState(ChangePasswordState.EXIT)
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so `findViewCached` does not hand out views from the destroyed
        // hierarchy.
        clearViewCache()
    }

    private fun updatePasswordFieldsVisibility(state: ChangePasswordState) {
        // The current-password step shows its field and the restore link. Any other state shows
        // the new and confirm fields.
        findViewCached<AppTextInputLayout>(ViewIds.current_password_wrapper)!!.setVisibleOrGone(state == ChangePasswordState.CURRENT_PASSWORD)
        findViewCached<AppTextInputLayout>(ViewIds.new_password_wrapper)!!.setVisibleOrGone(state != ChangePasswordState.CURRENT_PASSWORD)
        findViewCached<AppTextInputLayout>(ViewIds.confirm_password_wrapper)!!.setVisibleOrGone(state != ChangePasswordState.CURRENT_PASSWORD)
        findViewCached<TextView>(ViewIds.restore_password)!!.setVisibleOrGone(state == ChangePasswordState.CURRENT_PASSWORD)
    }

    override fun showMessage(message: String) {
        // Closing the dialog logs the user out.
        MessageDialog.create(
            message = message,
            positiveButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.logout() }
        ).show(
            childFragmentManager,
            MessageDialog.TAG
        )
    }
}
