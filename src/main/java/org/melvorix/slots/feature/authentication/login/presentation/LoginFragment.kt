/*
 * Runs the sign-in screen, where a user logs in by email or phone number plus a password, or
 * through a social network button. The enter button validates the fields locally, builds a
 * LoginData and hands it to LoginPresenter, while social sign-ins come back through SocialFragment
 * into login() and reach the same presenter call. The presenter answers through the LoginView
 * methods here, which show dialogs, lock the controls or open the country list. Fragment arguments
 * set by newInstance decide the starting mode, any prefilled values and whether sign-up links
 * show. Injection in onPreCreate must come before providePresenter, since the presenter factory is
 * an injected field.
 */
package org.melvorix.slots.feature.authentication.login.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vk.api.sdk.VK
import social.auth.SocialData
import social.auth.SocialFragment
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_login.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentParcelableArgument
import app.args.delegate.FragmentStringArgument
import app.ui.contract.BackPressHandler
import base.BaseToolbarFragment
import base.DialogSize
import base.ToolbarView
import callbacks.GameViewCallbacks
import auth.LoginData
import auth.LoginUserData
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceSlots
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragment
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setThrottledClickListener
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import regfield.getTitleResId
import social.SocialNetworks
import social.getSocialCode
import app.geo2.Country
import java.util.Locale

class LoginFragment : BaseToolbarFragment(), LoginView, BackPressHandler {

    /**
     * Set by the Dagger injection in onPreCreate; providePresenter dereferences it, so it must be
     * filled before the presenter is requested.
     */
    @Inject
    lateinit var loginPresenterFactory: DiComponent.LoginPresenterInjector

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    /**
     * Only ever hidden in hideLoading; nothing in this fragment assigns it, so that call does
     * nothing while it stays null.
     */
    private var dialog: AlertDialog? = null

    /**
     * Cleared after the saved-phone login runs, so a later onScreenReady finds it empty and does
     * not log in again.
     */
    private var bundlePhone by FragmentStringArgument(key = BUNDLE_PHONE)
    private var bundleLogin by FragmentStringArgument(key = BUNDLE_USERNAME)
    private var bundlePassword by FragmentStringArgument(key = BUNDLE_PASSWORD)
    private var bundleSignUpAvailable by FragmentBooleanArgument(key = BUNDLE_SIGNUP, defaultValue = true)
    /**
     * Flipped by the login_type toggle and forced to EMAIL by showRestore; the visible input and
     * the source of the login string both follow it.
     */
    private var bundleLoginType by FragmentParcelableArgument<LoginType>(key = LOGIN_TYPE)

    /**
     * The setter also writes into the view, so the three values below can only be assigned once
     * the layout exists, as onScreenReady does.
     */
    private var usernameValue: String = ""
        set(value) {
            field = value
            username.setText(value)
        }

    private var passwordValue: String = ""
        set(value) {
            field = value
            et_password.setText(value)
        }

    private var phoneValue: String = ""
        set(value) {
            field = value
            phone_field_layout.setPhone(value)
        }

    override val layoutResId: Int get() = R.layout.fragment_login

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .appModule(ApplicationLoader.instance.appComponent)
            .build()
            .injectLoginFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A two-factor screen that the system restored above this one gets its sign-in steps back.
        parentFragmentManager.fragments.filterIsInstance<TwoFactorFragment>()
            .forEach { presenter.restoreTwoFactor(it::setActions) }
    }

    @ProvidePresenter
    fun providePresenter(): LoginPresenter {
        // Moxy reaches this through the generated binder's providePresenter; the router comes from
        // findRouter at that moment.
        return loginPresenterFactory.createPresenter(findRouter())
    }

    /**
     * Created on first use, so the same SocialFragment serves both attachTo and every button's
     * launch call.
     */
    private val socialPresenter by lazy { SocialFragment() }

    override fun onResume() {
        super.onResume()
        // Resize mode lets the form move above the keyboard while the screen is shown; onPause
        // puts pan mode back for whatever shows next.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        password_wrapper.setupEndIconVisibility()
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
    }

    private fun updateLoginTypeViews() {
        phone_field_layout.visibility = if (bundleLoginType == LoginType.PHONE) View.VISIBLE else View.GONE
        // Exactly one input is visible: the phone field for PHONE, the username field for EMAIL.
        username_wrapper.visibility = if (bundleLoginType != LoginType.EMAIL) View.GONE else View.VISIBLE

        // The toggle icon shows the mode the user would switch to, not the current one.
        icon.setImageDrawable(AppCompatResources.getDrawable(icon.context, bundleLoginType.getOpposite().getIconRes()))
        if (bundleLoginType == LoginType.EMAIL) {
            username.requestFocus()
        } else {
            phone_body.requestFocus()
        }
    }

    override fun showUserData(countryInfo: Country) {
        phone_field_layout.apply {
            setEnabled(true)
            setCountryInfo(countryInfo)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        socialPresenter.attachTo(
            this,
            SocialNetworks.getIds().map(SocialNetworks::getSocialNetwork),
            ::login,
            150
        )
        setupSocialChoiceListener()

        presenter.initData()
        // Posting defers the saved-phone login until after the rest of onScreenReady has finished
        // setting up the views and listeners.
        if (bundlePhone.isNotEmpty()) {
            Handler().post { loginWithSavedData() }
        }

        // newInstance stores a positive id as text and anything else as "", so "" or a non-number
        // parse to 0 and skip the prefill; an id of 12345 becomes "12345" and fills all three
        // fields.
        if ((bundleLogin.toLongOrNull() ?: 0L) > 0L) {
            resetInputLayout()
            usernameValue = bundleLogin
            passwordValue = bundlePassword
            phoneValue = bundlePhone
        }

        et_password.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            onEditorEnter(v, actionId, event)
        }
        // Taps closer together than TIMEOUT_500 are dropped, which keeps one press from sending
        // two login requests.
        enter_button.setThrottledClickListener(minimumInterval = Timeout.TIMEOUT_500) {
            if (validateFields()) {
                val loginType = bundleLoginType

                // Email mode sends the typed username, phone mode sends the full number the phone
                // layout builds; both are trimmed, the password is not.
                val login = if (loginType == LoginType.EMAIL) {
                    usernameText.trim()
                } else {
                    phone_field_layout.phoneFull.trim()
                }

                // Phone mode always passes true; email mode passes true only when the text holds a
                // "+".
                val addMinus = if (loginType == LoginType.EMAIL) {
                    usernameText.contains("+")
                } else {
                    true
                }

                val loginData = LoginData.create(login, passwordText, addMinus)
                presenter.login(loginData, "")
                // The zero delay hides the keyboard from the pressed button right after the
                // request is sent.
                AndroidUtils.hideKeyboardDelayed(it.context, it, 0)
            }
        }

        restore_password.setOnClickListener { presenter.restorePassword() }
        bottom_button.setOnClickListener {
            presenter.onBottomButtonClicked()
            resetInputLayout()
        }

        resetInputLayout()
        setupSocialButtons()
        if (!bundleSignUpAvailable) {
            bottom_button.visibility = View.GONE
            restore_password.visibility = View.GONE
        }
    }

    private fun setupSocialChoiceListener() {
        // Receives the pick made in the dialog that showCountries opens under the same key; only
        // PHONE choices are used, other types are ignored.
        setTypedFragmentResultListener<RegistrationChoiceSlots>(LoginFragment.KEY_LOGIN_CHOICE_ITEM) { result ->
            when (result.type) {
                ChoiceType.PHONE -> presenter.onCountrySelected(result.id)
                else -> {}
            }
        }
    }

    private fun setupSocialButtons() {
        val set = ConstraintSet()
        set.clone(constrain)
        set.applyTo(constrain)
        // When social login is off, the social buttons get no click handler at all.
        if (presenter.isSocialEnabled()) {
            btn_vk.setThrottledClick(minimumInterval = Timeout.TIMEOUT_1000) {
                // The VK SDK is initialized on each tap, just before the VK flow is launched.
                VK.initialize(requireContext())
                socialPresenter.launch(SocialNetworks.getSocialNetwork(SOCIAL_TYPE_VK))
            }
            btn_ok.setThrottledClick(minimumInterval = Timeout.TIMEOUT_1000) {
                socialPresenter.launch(SocialNetworks.getSocialNetwork(SOCIAL_TYPE_OK))
            }
            btn_yandex.setThrottledClick(minimumInterval = Timeout.TIMEOUT_1000) {
                socialPresenter.launch(SocialNetworks.getSocialNetwork(SOCIAL_TYPE_YANDEX))
            }
            btn_mailru.setThrottledClick(minimumInterval = Timeout.TIMEOUT_1000) {
                socialPresenter.launch(SocialNetworks.getSocialNetwork(SOCIAL_TYPE_MAIL_RU))
            }
            btn_telegram.setThrottledClick(minimumInterval = Timeout.TIMEOUT_1000) {
                socialPresenter.launch(SocialNetworks.getSocialNetwork(SOCIAL_TYPE_TELEGRAM))
            }
        }
        resetInputLayout()
    }

    /**
     * Maps the social profile and tokens into the same LoginData path as a password login, with an
     * empty promo code.
     */
    private fun login(data: SocialData) {
        presenter.login(
            LoginData.createFromSocial(
                userData = LoginUserData(
                    email = data.person.email,
                    firstName = data.person.name,
                    lastName = data.person.surname
                ),
                social = data.social.getSocialCode(),
                token = data.token,
                secret = data.tokenSecret
            ),
            promo = ""
        )
    }

    /**
     * Clears the error text of both text wrappers; the phone field's error is reset separately in
     * validatePhone.
     */
    private fun resetInputLayout() {
        AppUtils.hideKeyboardDelayed(context, constrain, 0)
        username_wrapper.error = null
        password_wrapper.error = null
    }

    private fun onEditorEnter(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action with an enabled enter button is consumed; other actions return
        // false and keep their default handling.
        val isButtonEnable = actionId == EditorInfo.IME_ACTION_DONE && enter_button.isEnabled

        if (isButtonEnable)
            // Going through the button's click runs the same throttle and validation as a real
            // tap.
            enter_button.callOnClick()

        return isButtonEnable
    }

    private val usernameText: String
        get() = username.text.toString()

    private val passwordText: String
        get() = et_password.text.toString()

    override fun showLoading() {
        updateLoginTypeViews()
        // Switching mode leaves the typed text in place; updateLoginTypeViews only swaps which
        // input is shown and focused.
        login_type.setOnClickListener {
            bundleLoginType = if (bundleLoginType == LoginType.EMAIL) LoginType.PHONE else LoginType.EMAIL
            updateLoginTypeViews()
        }

        // A tap on the phone field's country header asks the presenter to change the choice type;
        // the country list itself opens through showCountries.
        phone_field_layout.findViewById<ConstraintLayout>(R.id.phone_head_layout).setOnClickListener {
            presenter.changeChoiceType(ChoiceType.PHONE)
        }
    }

    override fun hideLoading() {
        (activity as? ToolbarView)?.setDialogSize(DialogSize.SHORT)
        ToastUtils.showToastRes(requireContext(), R.string.auth_success)
        hideKeyboard()
        dialog?.hide()

        if (bundleSignUpAvailable) {
            presenter.openRegistration()
        } else {
            (activity as? GameViewCallbacks)?.hideProgress()
        }
    }

    private fun hideKeyboard() {
        activity?.currentFocus?.let { keyboardFocus ->
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                keyboardFocus.windowToken,
                0
            )
        }
    }

    private fun loginWithSavedData() {
        presenter.loginWithSavedPhone(bundlePhone)
        // Cleared only after the presenter has the number, so the value is used once.
        bundlePhone = ""
    }

    /**
     * Both checks always run, even when the login part already failed, so both fields show their
     * errors at the same time.
     */
    private fun validateFields(): Boolean {
        var loginValidate = true

        if (bundleLoginType == LoginType.EMAIL) {
            when {
                username.text?.length == 0 -> {
                    username_wrapper.error = context?.getString(R.string.empty_field)
                    loginValidate = false
                }

                // Only spaces inside the username fail; leading and trailing ones are trimmed
                // first and pass.
                username.text?.trim()?.contains(" ") == true -> {
                    username_wrapper.error = context?.getString(R.string.login_error)
                    loginValidate = false
                }

                else -> {
                    username_wrapper.error = null
                }
            }
        } else {
            loginValidate = validatePhone()
        }

        var passwordValidate = true
        when {
            et_password.text?.length == 0 -> {
                password_wrapper.error = context?.getString(R.string.empty_field)
                passwordValidate = false
            }

            // The password is not trimmed, so a space anywhere, including at either end, fails it.
            et_password.text?.contains(" ") == true -> {
                password_wrapper.error = context?.getString(R.string.password_error)
                passwordValidate = false
            }

            else -> {
                password_wrapper.error = null
            }
        }

        return passwordValidate && loginValidate
    }

    private fun validatePhone(): Boolean {
        // Counts the characters of the number body as typed, without the country part.
        val phoneNumberSize = phone_field_layout.body.text.toString().length
        // Each check applies only while the phone field is visible; in email mode this method
        // returns true and clears the phone error.
        if (phoneNumberSize == 0 && phone_field_layout.visibility == View.VISIBLE) {
            phone_field_layout.setError(resources.getString(R.string.phone_number_is_empty))
            return false
        } else if ((phoneNumberSize >= 18 || phoneNumberSize <= 5) && phone_field_layout.visibility == View.VISIBLE) {
            phone_field_layout.setError(resources.getString(R.string.phone_number_incorrect))
            return false
        } else {
            phone_field_layout.setError("")
            return true
        }
    }

    override fun showRestore() {
        login_type.visibility = View.GONE
        // Restore works by email only, so the mode toggle is hidden and the screen is locked to
        // EMAIL.
        bundleLoginType = LoginType.EMAIL
        updateLoginTypeViews()
    }

    override fun showError(throwable: Throwable) {
        showErrorDialog(
            String.format(Locale.ENGLISH, "%s!", getString(R.string.error)),
            getErrorMessage(throwable)
        )
    }

    override fun showError(it: String?) {
        showErrorDialog(
            getString(R.string.authorization_error),
            it ?: getString(R.string.check_user_data)
        )
    }

    override fun hideError() {
        btn_vk.visibility = View.GONE
    }

    override fun onLoginSuccess() {
        showErrorDialog(
            getString(R.string.authorization_error),
            getString(R.string.lose_message)
        )
    }

    override fun showCaptcha() {
        showErrorDialog(getString(R.string.network_error), getString(R.string.check_connection))
    }

    override val navigationIconRes: Int get() = DialogIcon.BACK.iconId

    override fun onBackClicked() {
        presenter.onBack()
    }

    override val toolbar: Toolbar
        get() = toolbar_login
    override val isBackVisible: Boolean
        get() = true

    override fun setPhoneEnabled(enabled: Boolean) {
        // The same flag drives every listed control, and the progress indicator shows exactly
        // while they are disabled.
        enter_button.isEnabled = enabled
        bottom_button.isEnabled = enabled
        restore_password.isEnabled = enabled
        username.isEnabled = enabled
        et_password.isEnabled = enabled
        btn_telegram.isEnabled = enabled
        btn_mailru.isEnabled = enabled
        btn_ok.isEnabled = enabled
        btn_yandex.isEnabled = enabled

        progress.visibility = if (!enabled) View.VISIBLE else View.GONE
    }

    private fun showErrorDialog(title: String, message: String) {
        // Every message here uses a single OK button whose callback does nothing, shown in the
        // child fragment manager under the dialog's TAG.
        CustomAlertDialog.newInstance(
            title = title,
            message = message,
            positiveButton = getString(R.string.ok)
        ) { _, _ -> }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setupSocialButtons()
    }

    override fun showCountries(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        // The dialog is given KEY_LOGIN_CHOICE_ITEM as its request key, which is the key the
        // listener in setupSocialChoiceListener waits on.
        addFragmentWithDefaultTag(
            fragment = RegistrationChoiceItemDialog(
                countryInfo = countries,
                titleId = type.getTitleResId(),
                requestKey = KEY_LOGIN_CHOICE_ITEM
            ),
            fragmentManager = childFragmentManager
        )
    }

    override fun onBackPressed(): Boolean {
        // The presenter is told whether sign-up is unavailable; returning false leaves the back
        // press unconsumed.
        presenter.onBackPressed(!bundleSignUpAvailable)
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val BUNDLE_USERNAME = "username"
        private const val BUNDLE_PASSWORD = "password"
        private const val BUNDLE_PHONE = "phone"
        private const val BUNDLE_SIGNUP = "signup"
        private const val LOGIN_TYPE = "login_type"
        private const val KEY_LOGIN_CHOICE_ITEM = "LOGIN_CHOICE_ITEM_KEY"

        /**
         * Ids passed to SocialNetworks.getSocialNetwork when the matching social button is tapped.
         */
        const val SOCIAL_TYPE_VK = 1
        const val SOCIAL_TYPE_OK = 5
        const val SOCIAL_TYPE_YANDEX = 7
        const val SOCIAL_TYPE_MAIL_RU = 9
        const val SOCIAL_TYPE_TELEGRAM = 17

        fun newInstance(
            id: Long,
            pass: String,
            phone: String,
            signUp: Boolean,
            loginType: LoginType = LoginType.EMAIL
        ): LoginFragment {
            return LoginFragment().apply {
                // A non-positive id is stored as "", which the check in onScreenReady reads as no
                // prefill.
                bundleLogin = if (id > 0) id.toString() else ""
                bundlePassword = pass
                bundlePhone = phone
                bundleSignUpAvailable = signUp
                bundleLoginType = loginType
            }
        }
    }
}
