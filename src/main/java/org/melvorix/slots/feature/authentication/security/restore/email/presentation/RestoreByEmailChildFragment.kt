/*
 * Input step of restoring by email: the user edits an address that is prefilled from the
 * constructor argument, and the presenter starts the restore with whatever the field holds. A text
 * watcher keeps the state subject updated with whether the text looks like an email, and initViews
 * sends the current field text tagged RESTORE_BY_EMAIL.
 */
package org.melvorix.slots.feature.authentication.security.restore.email.presentation

import ui.skipstate.RestoreByEmailPresenterFactory
import android.util.Patterns
import ui.bundle.BundleValueFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_child_restore_by_email.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import app.restore.RestoreComponent as DaggerRestoreComponent
import app.restore.RestoreComponent2
import ui.skipstate.SkipStrategyView

class RestoreByEmailChildFragment() : BundleValueFragment(), SkipStrategyView {

    @Inject
    lateinit var restoreByEmailPresenterFactory: RestoreComponent2.RestoreByEmailComponent

    @InjectPresenter
    lateinit var presenter: RestoreByEmailPresenter

    constructor(email: String) : this() {
        bundleValue = email
    }

    override fun layoutResId() = R.layout.fragment_child_restore_by_email

    override fun onPreCreate() {
        DaggerRestoreComponent
            .builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectRestoreByEmail(this)
    }

    override fun onReady() {
        super.onReady()
        // Attached before setText so that the prefilled address also goes through validation
        // instead of leaving the state unset.
        email_field.addTextChangedListener(createEmailWatcher())
        email_field.setText(bundleValue)
    }

    override fun initViews() {
        presenter.restoreByEmail(email, RestoreType.RESTORE_BY_EMAIL)
    }

    private fun createEmailWatcher() =
        DoAfterTextChangeWatcher { s ->
            getStateSubject().onNext(Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches())
        }

    /**
     * Read at call time, so initViews uses the edited text rather than the original bundleValue.
     */
    private val email: String
        get() = email_field.text.toString()

    @ProvidePresenter
    fun providePresenter() = restoreByEmailPresenterFactory.createPresenter(findRouter())

    override fun getLayoutId() = R.string.restore_by_email_title
}
