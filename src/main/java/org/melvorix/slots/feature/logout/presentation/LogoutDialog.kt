package org.melvorix.slots.feature.logout.presentation

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.promo.view.DaggerProfileFragmentInjector
import dagger.Lazy
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Asks whether to log out. Exit logs out through the presenter and closes the dialog when done;
 * stay just closes it.
 */
class LogoutDialog : BaseAlertDialog(), LogoutDialogView {

    @Inject
    lateinit var presenterLazy: Lazy<LogoutDialogPresenter>

    @InjectPresenter
    lateinit var presenter: LogoutDialogPresenter

    @ProvidePresenter
    fun providePresenter(): LogoutDialogPresenter = presenterLazy.get()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // presenterLazy must be set before Moxy asks providePresenter in super.onCreate.
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectLogout(this)
        super.onCreate(savedInstanceState)
    }

    override val titleRes: Int = R.string.logout_dialog_title

    override val message: CharSequence
        get() = getString(R.string.logout_dialog_message)

    override val positiveButtonTextRes: Int = R.string.logout_dialog_exit

    override val negativeButtonTextRes: Int = R.string.logout_dialog_stay

    override fun configureBuilder(builder: AlertDialog.Builder) {
        // Listeners are replaced in onResume, so a click does not close the dialog by itself.
        builder.setPositiveButton(R.string.logout_dialog_exit, null)
        builder.setNegativeButton(R.string.logout_dialog_stay, null)
    }

    override fun onPrepareResume() {
        val alert = dialog as? AlertDialog ?: return
        setPositiveButton(alert.getButton(AlertDialog.BUTTON_POSITIVE))
        setNegativeButton(alert.getButton(AlertDialog.BUTTON_NEGATIVE))
    }

    override fun onPositiveClick() {
        getPositiveButton()?.isEnabled = false
        presenter.onExitClicked()
    }

    override fun onNegativeClick() {
        dismissAllowingStateLoss()
    }

    override fun executeActionsWithContext() = Unit

    override fun actionAfterLogoutByInvisible() = dismissAllowingStateLoss()

    override fun actionAfterLogoutBySimple() = dismissAllowingStateLoss()

    override fun onError(error: Throwable) {
        showError(error)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG = "LogoutDialog"

        fun show(fragmentManager: FragmentManager) {
            LogoutDialog().show(fragmentManager, TAG)
        }
    }
}
