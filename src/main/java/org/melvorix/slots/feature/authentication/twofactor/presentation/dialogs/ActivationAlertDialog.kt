/*
 * Shows a full-screen alert whose title, description and button text depend on the screen type,
 * and lets the user start an activation check through the presenter. The request key and the
 * screen type are kept in argument delegates, which the secondary constructor sets. The presenter
 * is built in providePresenter, which runs the Dagger injection before it reads presenterLazy.
 * When the presenter calls back, the dialog posts a fragment result under the request key and then
 * dismisses itself.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.dialogs

import app.promo.view.DaggerProfileFragmentInjector
import app.authentication.factory.ActivationAlertHolder
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.Lazy
import app.args.delegate.FragmentParcelableArgument
import app.args.delegate.FragmentStringArgument
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_activation_alert.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.twofactor.data.ActivationAlertModel
import org.melvorix.slots.feature.authentication.twofactor.presentation.ScreenType
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.ActivationAlertPresenter
import org.melvorix.slots.feature.base.presentation.dialog.BaseFullScreenDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import bonus3.BonusMoxyView

class ActivationAlertDialog() : BaseFullScreenDialog(), BonusMoxyView {
    private var requestKey: String by FragmentStringArgument("PREFIX_EXTRA_REQUEST_KEY")
    private var screenType: ScreenType by FragmentParcelableArgument("model")

    @Inject
    lateinit var presenterLazy: Lazy<ActivationAlertPresenter>

    @InjectPresenter
    lateinit var presenter: ActivationAlertPresenter

    @ProvidePresenter
    fun providePresenter(): ActivationAlertPresenter {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectActivationAlert(this)
        return presenterLazy.get()
    }

    /**
     * Fragments are recreated through the no-argument primary constructor, so this constructor
     * stores its values in the argument delegates rather than in plain fields.
     */
    constructor(screenType: ScreenType, requestKey: String) : this() {
        this.screenType = screenType
        this.requestKey = requestKey
    }

    /**
     * Posts a fixed pair of an empty phone and -1, which differs from the real values that
     * showCounter sends. The bundle key equals the request key, so the listener reads the pair
     * back with that same string.
     */
    override fun onRefreshDone() {
        setFragmentResult(
            requestKey, bundleOf(
                requestKey to Pair("", -1)
            )
        )
        dialog?.dismiss()
    }

    override fun showCounter(phone: String, code: Int) {
        setFragmentResult(
            requestKey,
            bundleOf(
                requestKey to Pair(phone, code)
            )
        )
        dialog?.dismiss()
    }

    override fun getLayoutId() = R.layout.fragment_activation_alert

    override fun onViewReady() {
        // Each variant swaps all three texts together, and the click handlers below are the same
        // for both variants.
        when (screenType) {
            ScreenType.ACTIVATE_NUMBER -> bindTexts(
                R.string.activate_number_alert_title,
                R.string.activate_number_alert_description,
                R.string.activate_number_alert_button
            )
            ScreenType.ENABLE_TWO_FACTOR_AUTH -> bindTexts(
                R.string.activation_alert_title,
                R.string.activation_alert_description,
                R.string.configure
            )
        }
        activation_view.setOnClickListener { presenter.checkActivation() }
        // Closing here dismisses the dialog without setting any fragment result, so a listener on
        // the request key receives nothing.
        activation_close_view.setOnClickListener { dialog?.dismiss() }
    }

    private fun bindTexts(
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes button: Int
    ) {
        alert_title.setText(title)
        alert_description.setText(description)
        activation_view.setText(button)
    }

    companion object {
        private val TAG = ActivationAlertDialog::class.java.simpleName
    }
}
