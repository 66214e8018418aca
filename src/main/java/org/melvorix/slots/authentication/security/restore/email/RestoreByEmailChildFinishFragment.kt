/*
 * Final step of restore by email. It tells the user that a code was sent to the address and
 * enables Next at once. Next asks the presenter to request the restore again for the same address,
 * tagged RESTORE_BY_EMAIL_FINISH. The address lives in the base class's value and is set only by
 * the one-argument constructor. The no-argument constructor leaves value as the base class
 * initialises it.
 */
package org.melvorix.slots.authentication.security.restore.email

import android.widget.TextView
import org.melvorix.slots.di.restore.DaggerRestoreComponent
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.authentication.security.restore.password.BaseRestoreChildFragment

class RestoreByEmailChildFinishFragment : BaseRestoreChildFragment, RestoreByEmailView {
    constructor(email: String) {
        value = email
    }

    constructor()

    @InjectPresenter
    lateinit var presenter: RestoreByEmailPresenter

    /**
     * Builds the restore component and injects this fragment first, because presenterLazy is only
     * set by that injection and get() would fail before it.
     */
    @ProvidePresenter
    fun providePresenter(): RestoreByEmailPresenter {
        DaggerRestoreComponent
            .builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .build()
            .injectRestoreByEmailChildFinish(this)
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_restore_by_email_finish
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
        // The message goes into the hint of the info view, with the stored address filled into the
        // string's placeholder.
        requireView().findViewById<TextView>(ViewIds.info).hint = getString(R.string.email_code_has_been_sent_for_confirm, value)
        // There is nothing to type on this step, so Next is enabled as soon as the views are set
        // up.
        nextButtonState.onNext(true)
    }

    /** This step has no input, so no listeners. */
    override fun setupListeners() = Unit

    override fun onNextClick() {
        // Sends the stored address, since this step has no input field.
        presenter.requestRestore(value, RestoreType.RESTORE_BY_EMAIL_FINISH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
