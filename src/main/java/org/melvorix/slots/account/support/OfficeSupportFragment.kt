/*
 * Shows the available support options as a list and sends each tap to chat, contacts, a voice call
 * or the callback screen. Moxy builds the presenter through providePresenter, which runs Dagger
 * injection before reading the lazy provider. initViews sets up the list spacing and layout. The
 * presenter then calls updateSupportTypes with a flag that both filters the options and becomes
 * the adapter's showDetails value. Back presses go to the presenter together with the flag held by
 * the argument delegate.
 */
package org.melvorix.slots.account.support

import org.melvorix.slots.account.support.adapters.NewPageListAdapter as SupportTypesAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import arguments.BooleanArgument
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_office_support.*
import app.ui.contract.BackPressHandler as BackPressListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.account.support.voicechat.sip.SipCallActivity
import org.melvorix.slots.common.CallBackScreen
import org.melvorix.slots.common.ContactsScreen
import org.melvorix.slots.common.ItemSpaceDecoration
import org.melvorix.slots.common.TopSpaceDecoration
import org.melvorix.slots.data.SupportTypesHolder
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.ui_common.router.OneXRouter

class OfficeSupportFragment : BaseMoxyFragment, OfficeSupportView, BackPressListener {

    @Inject lateinit var presenterLazy: dagger.Lazy<OfficeSupportPresenter>
    @InjectPresenter lateinit var presenter: OfficeSupportPresenter
    @Inject lateinit var router: OneXRouter

    /**
     * This is read through BooleanArgument under the key "togeoblock" and is false when the
     * fragment is built with the no-arg constructor.
     */
    private var bundleBackToGeoBlock by BooleanArgument("togeoblock", false)

    constructor() : super()

    /**
     * This delegates to the no-arg constructor first, then writes the flag through the delegate;
     * Android recreates fragments with the no-arg constructor.
     */
    constructor(bundleBackToGeoBlock: Boolean) : this() {
        this.bundleBackToGeoBlock = bundleBackToGeoBlock
    }

    @ProvidePresenter
    fun providePresenter(): OfficeSupportPresenter {
        // Injection must run before presenterLazy.get(), or reading the lateinit field throws
        // UninitializedPropertyAccessException.
        ForegroundComponentHelper.getComponent().injectOfficeSupport(this)
        return presenterLazy.get()
    }

    override fun onBackPressed(): Boolean {
        presenter.handleBackPress(bundleBackToGeoBlock)
        return false
    }

    override fun getLayoutId(): Int = R.layout.fragment_office_support
    override fun getTitleRes(): Int = R.string.support

    override fun initViews() {
        // A retained presenter skips providePresenter, so router is filled here as well.
        if (!::router.isInitialized) ForegroundComponentHelper.getComponent().injectOfficeSupport(this)
        recycler_view.apply {
            addItemDecoration(
                TopSpaceDecoration(R.dimen.padding)
            )
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpaceDecoration(R.dimen.padding_16, R.dimen.padding_16))
        }
    }

    /**
     * Each call filters again and replaces the adapter. For example, an authorized user gets
     * show=false, so VOICE_CHAT stays if the SIP checks pass; an unauthorized user gets show=true,
     * so VOICE_CHAT is dropped and details are shown. CALL_BACK depends only on config, and every
     * other type is always kept.
     */
    override fun updateSupportTypes(show: Boolean) = with(recycler_view) {
        adapter =
            SupportTypesAdapter(
                items = SupportTypesHolder.get().filter {
                    when (it) {
                        SupportType.VOICE_CHAT -> presenter.isSipSupported(requireContext()) && !show
                        SupportType.CALL_BACK -> presenter.isCallBackAvailable()
                        else -> true
                    }
                },
                itemClick = {
                    when (it) {
                        // Types not listed here do nothing. VOICE_CHAT only starts a domain
                        // lookup; the call screen opens later, when the presenter answers through
                        // updateSipDomain.
                        SupportType.CHAT -> presenter.openChat()
                        SupportType.CONTACTS -> router.navigateTo(ContactsScreen())
                        SupportType.VOICE_CHAT -> presenter.loadSipDomains()
                        SupportType.CALL_BACK -> router.navigateTo(CallBackScreen())
                    }
                },
                showDetails = show
            )
    }

    /**
     * The presenter calls this with the first resolved domain, and it starts the SIP call activity
     * from the current context.
     */
    override fun updateSipDomain(domain: String) =
        SipCallActivity.start(requireContext())

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
