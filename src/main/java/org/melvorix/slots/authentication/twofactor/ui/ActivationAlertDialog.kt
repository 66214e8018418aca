/*
 * Shows a dialog that asks the user either to activate a phone number or to set up two-factor
 * protection, depending on the ScreenType passed to show. Its main button asks
 * ActivationAlertPresenter to load the activation number. Its two navigation methods dismiss the
 * dialog and route through the injected Router. The screen type must be set before Moxy asks for
 * the presenter, because providePresenter builds the DI module from it. Views are looked up on
 * demand and cached until the view is destroyed.
 */
package org.melvorix.slots.authentication.twofactor.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.args.delegate.FragmentSerializableArgument
import com.google.android.material.button.MaterialButton
import org.melvorix.slots.di.profile.ProfileComponentHelper
import org.melvorix.slots.di.module.ActivationAlertModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.authentication.twofactor.views.ActivationAlertView
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.authentication.twofactor.models.ActivationAlertModel
import org.melvorix.slots.authentication.twofactor.presenters.ActivationAlertPresenter
import org.melvorix.slots.base.dialog.BaseDialog
import org.melvorix.slots.common.TwoFactorEnableScreen
import org.melvorix.slots.common.PhoneActivationData
import ru.terrakok.cicerone.Router
import javax.inject.Inject

class ActivationAlertDialog : BaseDialog(), ActivationAlertView {

    /**
     * Dagger supplies the presenter lazily, so it is created only when Moxy calls
     * providePresenter, after injection has run.
     */
    @Inject lateinit var presenterLazy: dagger.Lazy<ActivationAlertPresenter>

    @Inject lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: ActivationAlertPresenter

    @ProvidePresenter
    fun providePresenter(): ActivationAlertPresenter {
        // This injection fills presenterLazy and router. It also reads screenType, so the argument
        // has to be assigned first, as show does.
        ProfileComponentHelper.getComponent(activationAlertModule = ActivationAlertModule(ActivationAlertModel(screenType))).injectActivationAlert(this)
        return presenterLazy.get()
    }

    /**
     * Backed by FragmentSerializableArgument under the key "model".
     */
    private var screenType: ScreenType by FragmentSerializableArgument("model")

    val views = mutableMapOf<Int, View>()

    override fun showPhoneActivationScreen(phone: String, code: Int) {
        // The dialog is dismissed before navigating, so it does not stay above the next screen.
        dialog?.dismiss()
        router.navigateTo(
            PhoneActivationData(
                phone = phone,
                type = code
            )
        )
    }

    override fun showAddTwoFactorFragmentScreen() {
        dialog?.dismiss()
        router.navigateTo(TwoFactorEnableScreen())
    }

    override fun getLayoutId(): Int = R.layout.fragment_activation_alert

    override fun onFirstResume() {
        // Only ACTIVATE_NUMBER gets the number texts. Every other ScreenType falls through to the
        // generic setup texts with the configure button.
        if (screenType == ScreenType.ACTIVATE_NUMBER) {
            setAlertTexts(
                R.string.activate_number_alert_title,
                R.string.activate_number_alert_description,
                R.string.activate_number_alert_button
            )
        } else {
            setAlertTexts(
                R.string.activation_alert_title,
                R.string.activation_alert_description,
                R.string.configure
            )
        }
        (getViewById(ViewIds.activation_view) as MaterialButton).setOnClickListener {
            presenter.loadActivationNumber()
        }
        (getViewById(ViewIds.activation_close_view) as ImageView).setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun clearViews() = views.clear()

    // Views are cached by id; ids that are not found are not stored.
    fun getViewById(id: Int): View? {
        var view = views[id]
        if (view == null) {
            // When getView() is null, that is before the view exists or after it is gone, this
            // returns null and caches nothing.
            view = getView()?.findViewById<View>(id) ?: return null
            views[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache drops references to the destroyed hierarchy, so a recreated view is
        // never served old View objects.
        clearViews()
    }

    /**
     * Each cast assumes the layout holds a view of that type under the id. A missing id makes the
     * cast throw.
     */
    private fun setAlertTexts(titleRes: Int, descriptionRes: Int, buttonRes: Int) {
        (getViewById(ViewIds.alert_title) as TextView).setText(titleRes)
        (getViewById(ViewIds.alert_description) as TextView).setText(descriptionRes)
        (getViewById(ViewIds.activation_view) as MaterialButton).setText(buttonRes)
    }

    companion object {
        val TAG: String = ActivationAlertDialog::class.java.simpleName

        fun show(context: Context, screenType: ScreenType) {
            // The screen type is stored before show, so providePresenter can read it. A context
            // that is not an AppCompatActivity makes show return without displaying anything.
            ActivationAlertDialog().apply { this.screenType = screenType }
                .show((context as? AppCompatActivity)?.supportFragmentManager ?: return, TAG)
        }
    }
}
