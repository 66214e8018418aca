/*
 * Final step of restoring by email: it shows the address the code went to and passes that address
 * on without further input. The email enters through the secondary constructor into bundleValue,
 * onPreCreate injects the presenter factory, and initViews hands the address to the shared
 * presenter tagged RESTORE_BY_EMAIL_FINISH.
 */
package org.melvorix.slots.feature.authentication.security.restore.email.presentation

import ui.skipstate.RestoreByEmailPresenterFactory
import ui.bundle.BundleValueFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_child_restore_by_email_finish.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.restore.RestoreComponent as DaggerRestoreComponent
import app.restore.RestoreComponent2
import ui.skipstate.SkipStrategyView

class RestoreByEmailChildFinishFragment() : BundleValueFragment(), SkipStrategyView {

    @Inject
    lateinit var restoreByEmailPresenterFactory: RestoreComponent2.RestoreByEmailComponent

    @InjectPresenter
    lateinit var presenter: RestoreByEmailPresenter

    constructor(email: String) : this() {
        bundleValue = email
    }

    override fun layoutResId() = R.layout.fragment_child_restore_by_email_finish

    /**
     * Must run before providePresenter reads the lateinit factory, since reading it unassigned
     * throws.
     */
    override fun onPreCreate() {
        DaggerRestoreComponent
            .builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectRestoreByEmailFinish(this)
    }

    override fun onReady() {
        super.onReady()
        info.hint = getString(R.string.email_code_has_been_sent_for_confirm, bundleValue)
        // Pushes true at once because the address here is already fixed, unlike the input step,
        // which pushes the result of each validation.
        getStateSubject().onNext(true)
    }

    override fun initViews() {
        presenter.restoreByEmail(bundleValue, RestoreType.RESTORE_BY_EMAIL_FINISH)
    }

    @ProvidePresenter
    fun providePresenter() = restoreByEmailPresenterFactory.createPresenter(findRouter())

    override fun getLayoutId() = R.string.restore_by_email_title
}
