/*
 * Shows the support options screen. The presenter pushes a list of SupportOption values into
 * showOptions, which filters them and binds them to a recycler list whose clicks go back to the
 * presenter. The back-to-geo-block flag given to the secondary constructor is kept through a
 * BooleanArgument delegate and handed to the presenter on back press. Injection happens in
 * onPreCreate, before Moxy calls providePresenter.
 */
package org.melvorix.slots.presentation.support.presentation

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import args.BooleanArgument
import base.BaseToolbarFragment
import app.ui.contract.BackPressHandler
import decoration.GridSpacingDecoration
import decoration.TopSpacingDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_office_support.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.support.sip.presentation.sip.SipCallActivity
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.support2.SupportOption
import app.support2.SupportView
import useritem.UserItemAdapter

class OfficeSupportFragment() : BaseToolbarFragment(), SupportView, BackPressHandler {

    /**
     * Stores the flag through the delegate declared below; with the no-argument constructor it
     * reads as false.
     */
    constructor(backToGeoBlock: Boolean) : this() {
        this.bundleBackToGeoBlock = backToGeoBlock
    }

    @Inject
    lateinit var officeSupportPresenterFactory: DiComponent.OfficeSupportPresenterInjector

    @InjectPresenter
    lateinit var presenter: OfficeSupportPresenter

    @ProvidePresenter
    fun providePresenter(): OfficeSupportPresenter {
        return officeSupportPresenterFactory.createPresenter(findRouter())
    }

    private var bundleBackToGeoBlock by BooleanArgument("togeoblock", false)

    override fun onPreCreate() {
        // Each call builds a new component from the application component, only to inject this
        // fragment.
        DaggerAppComponent.builder()
            .applicationComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectOfficeSupportFragment(this)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_office_support

    override fun showOptions(forceVoice: Boolean, supports: List<SupportOption>) {
        recycler_view.let { view ->
            view.adapter =
                UserItemAdapter(
                    // Voice chat and call back are listed only when the presenter allows them
                    supports.filter {
                        when (it) {
                            // Voice chat is also dropped when forceVoice is true. For example,
                            // [VOICE_CHAT, CALL_BACK] with forceVoice true and call back available
                            // becomes [CALL_BACK].
                            SupportOption.VOICE_CHAT -> presenter.isVoiceChatAvailable(requireContext()) && !forceVoice
                            SupportOption.CALL_BACK -> presenter.isCallBackAvailable()
                            else -> true
                        }
                    },
                    SupportTypeClickHandler(presenter), forceVoice)
        }
    }

    /**
     * The domain list is ignored; the call only opens the SIP call screen.
     */
    override fun showTexts(domain: List<String>) {
        SipCallActivity.start(requireContext())
    }

    /**
     * Only sets up the list's layout and spacing; its items arrive later through showOptions.
     */
    override fun onScreenReady() {
        recycler_view.apply {
            addItemDecoration(TopSpacingDecoration(R.dimen.padding_8))
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                GridSpacingDecoration(
                    R.dimen.padding_16,
                    R.dimen.padding_16
                )
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // Hands the stored flag to the presenter and always returns false.
        presenter.onBackPressed(bundleBackToGeoBlock)
        return false
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override val toolbar: Toolbar?
        get() = toolbar_office_support

    override val actionBarTitleRes: Int
        get() = R.string.support

    /**
     * Implements the function type so the adapter gets a plain (SupportOption) -> Unit that forwards
     * clicks to the presenter.
     */
    private class SupportTypeClickHandler(
        private val presenter: OfficeSupportPresenter
    ) : (SupportOption) -> Unit {

        /**
         * Called by the adapter with the tapped option, which is passed on to handleSupportType.
         */
        override fun invoke(supportType: SupportOption) {
            handleSupportType(supportType)
        }

        fun handleSupportType(supportType: SupportOption) {
            presenter.onSupportTypeClick(supportType)
        }
    }
}
