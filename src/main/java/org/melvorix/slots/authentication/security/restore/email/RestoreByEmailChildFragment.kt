/*
 * First step of restore by email. The user types an address, and Next stays enabled only while the
 * text matches Android's email pattern. Next sends the typed address to the presenter as
 * RESTORE_BY_EMAIL. An address given to the one-argument constructor is put into the field when
 * the views are set up.
 */
package org.melvorix.slots.authentication.security.restore.email

import android.util.Patterns
import androidx.appcompat.widget.AppCompatEditText
import org.melvorix.slots.di.restore.DaggerRestoreComponent
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import org.melvorix.slots.authentication.security.restore.password.BaseRestoreChildFragment

class RestoreByEmailChildFragment : BaseRestoreChildFragment, RestoreByEmailView {
    constructor(email: String) {
        value = email
    }

    constructor()

    @InjectPresenter
    lateinit var presenter: RestoreByEmailPresenter

    @ProvidePresenter
    fun providePresenter(): RestoreByEmailPresenter {
        // Injection must come first, since presenterLazy is only set by the component.
        DaggerRestoreComponent
            .builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .build()
            .injectRestoreByEmailChild(this)
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_restore_by_email
    }

    @Inject
    lateinit var presenterLazy: dagger.Lazy<RestoreByEmailPresenter>

    override fun getTitleRes(): Int {
        return R.string.restore_by_email_title
    }

    /** The page title of this restore type (RestoreTypeAdapter reads it). */
    override fun getContentLayoutId(): Int = R.string.restore_by_email_title

    override fun setupViews() {
        super.setupViews()
        // The watcher is attached before the text is set, so the prefilled address is checked at
        // once and Next reflects it. Reversing these two lines would leave Next in its initial
        // state for a valid prefilled address.
        setupListeners()
        requireView().findViewById<AppCompatEditText>(ViewIds.email_field).setText(value)
    }

    override fun setupListeners() {
        requireView().findViewById<AppCompatEditText>(ViewIds.email_field).addTextChangedListener(createEmailWatcher())
    }

    fun createEmailWatcher(): DoAfterTextChangeWatcher {
        return DoAfterTextChangeWatcher {
            // Each edit re-checks the whole text; an empty field fails the pattern, so Next turns
            // off.
            nextButtonState.onNext(Patterns.EMAIL_ADDRESS.matcher(it.toString()).matches())
        }
    }

    /**
     * Read from the field on every access, so it works only while the view exists; requireView
     * throws otherwise.
     */
    val email: String
        get() = requireView().findViewById<AppCompatEditText>(ViewIds.email_field).text.toString()

    override fun onNextClick() {
        // Sends what is currently typed, which may differ from the constructor's value.
        presenter.requestRestore(email, RestoreType.RESTORE_BY_EMAIL)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
