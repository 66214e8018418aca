/*
 * Shows which social networks the profile is linked to and lets the user link another one. Dagger
 * injects the presenter factory in onPreCreate, and providePresenter builds the Moxy presenter
 * from it, so injection has to happen first. The presenter then calls one setter per network to
 * bind that row's state. A click on an unlinked row, or the picker set up in showSocialPicker,
 * goes through the shared helper. Its result comes back through login, which turns it into a
 * request for presenter.login.
 */
package org.melvorix.slots.feature.profile.presentation.social

import app.promo.view.DaggerProfileFragmentInjector
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.melvorix.onexuser.data.models.social.UserSocialPerson
import com.melvorix.onexuser.data.models.social.UserSocialStruct
import base.BaseToolbarFragment
import com.vk.api.sdk.VK
import app.di.component.ProfileFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_social_networks.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.utils.setThrottledClickListener
import social.auth.SocialData
import social.auth.SocialFragment
import social.SocialNetworks
import social.getSocialCode

class SocialNetworksFragment : BaseToolbarFragment(), SocialNetworksView {

    @InjectPresenter
    lateinit var presenter: SocialNetworksPresenter

    @Inject
    lateinit var socialNetworksPresenterFactory: ProfileFragmentInjector.SocialNetworksSubcomponent

    /**
     * Created on first use; the same instance serves both row clicks and the picker attachment.
     */
    private val helper by lazy { SocialFragment() }
    /**
     * Turns a row's numeric id into a network and launches it through helper; for example, the
     * Google row passes 11.
     */
    private val onSocialClick: (Int) -> Unit = { helper.launch(SocialNetworks.getSocialNetwork(it)) }

    override val layoutResId: Int
        get() = R.layout.fragment_social_networks
    override val actionBarTitle: Int
        get() = R.string.social_networks
    override val toolbar: Toolbar
        get() = toolbar_social

    override fun onPreCreate() {
        // Fills the lateinit fields from the application component; reading presenter factory
        // before this throws.
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectSocialNetworks(this)
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    override fun showSocialPicker(requestCode: Int) {
        val context = requireContext()
        // The VK SDK is initialized with the current context each time the picker is shown, before
        // the list is built.
        VK.initialize(context)
        // One entry for each id that SocialNetworks.getIds returns, kept in that order.
        val socialNetworks = SocialNetworks.getIds().map { SocialNetworks.getSocialNetwork(it) }
        // login receives the resulting SocialData, and requestCode is passed through unchanged
        // from the presenter.
        helper.attachTo(
            this,
            socialNetworks,
            ::login,
            requestCode
        )
    }

    override fun showProgress(show: Boolean) {
        progress.isVisible = show
    }

    override fun hideVkConnect() {
        // Hiding the VK row alone would leave the OK row's top margin in place, so that margin is
        // cleared here too.
        cl_connect_vk.isGone = true
        cl_connect_ok.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
        }
    }

    /**
     * Puts one row into its linked or unlinked state. The click listener is replaced on every
     * call, so the latest call decides what a click does.
     */
    private fun bindConnectionState(
        connected: Boolean,
        connectLayout: ConstraintLayout,
        fakeConnectLayout: FrameLayout,
        statusText: TextView,
        socialId: Int
    ) {
        if (connected) {
            // An already connected network ignores clicks
            connectLayout.setThrottledClickListener {}
            // The overlay is visible only in the linked state and gone otherwise.
            fakeConnectLayout.isVisible = true

            statusText.text = getString(R.string.already_connected)
            statusText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_secondary
                )
            )
        } else {
            // Only unlinked rows forward their socialId to onSocialClick.
            connectLayout.setThrottledClickListener { onSocialClick(socialId) }
            fakeConnectLayout.isGone = true

            statusText.text = getString(R.string.connect)
            statusText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_1
                )
            )
        }
    }

    override fun setVkConnected(connected: Boolean) {
        // socialId must be the id SocialNetworks.getSocialNetwork maps to this row's network; the same
        // holds for every setter below.
        bindConnectionState(
            connected = connected,
            connectLayout = cl_connect_vk,
            fakeConnectLayout = fl_fake_connect_vk,
            statusText = tv_connect_vk,
            socialId = 1
        )
    }

    /**
     * OK row uses id 5.
     */
    override fun setOkConnected(connected: Boolean) {
        bindConnectionState(
            connected = connected,
            connectLayout = cl_connect_ok,
            fakeConnectLayout = fl_fake_connect_ok,
            statusText = tv_connect_ok,
            socialId = 5
        )
    }

    override fun setYandexConnected(connected: Boolean) {
        bindConnectionState(
            connected = connected,
            connectLayout = cl_connect_yandex,
            fakeConnectLayout = fl_fake_connect_yandex,
            statusText = tv_connect_yandex,
            socialId = 7
        )
    }

    override fun setMailRuConnected(connected: Boolean) {
        bindConnectionState(
            connected = connected,
            connectLayout = cl_connect_mail_ru,
            fakeConnectLayout = fl_fake_connect_mail_ru,
            statusText = tv_connect_mail_ru,
            socialId = 9
        )
    }

    override fun setGoogleConnected(connected: Boolean) {
        bindConnectionState(
            connected = connected,
            connectLayout = cl_connect_google,
            fakeConnectLayout = fl_fake_connect_google,
            statusText = tv_connect_google,
            socialId = 11
        )
    }

    override fun setTwitterConnected(connected: Boolean) {
        bindConnectionState(
            connected = connected,
            connectLayout = cl_connect_twitter,
            fakeConnectLayout = fl_fake_connect_twitter,
            statusText = tv_connect_twitter,
            socialId = 13
        )
    }

    override fun setTelegramConnected(connected: Boolean) {
        bindConnectionState(
            connected = connected,
            connectLayout = cl_connect_telegram,
            fakeConnectLayout = fl_fake_connect_telegram,
            statusText = tv_connect_telegram,
            socialId = 17
        )
    }

    /**
     * Person fields are passed positionally, so their order must match the UserSocialPerson
     * constructor.
     */
    private fun login(data: SocialData) {
        // Uses only the person, social, token and tokenSecret fields of the result.
        val person = data.person
        val userInfo = UserSocialPerson(
            person.id,
            person.name,
            person.surname,
            person.email,
            person.phone,
            person.lang,
            person.country
        )
        // The code comes from the network recorded in the result, not from the id of the row that
        // was clicked.
        val socialCode = data.social.getSocialCode()
        val params = UserSocialStruct.createSocial(
            userInfo,
            socialCode,
            data.token,
            data.tokenSecret
        )
        // The built struct goes straight to the presenter, which handles the request from there.
        presenter.login(params)
    }

    override fun showSuccessMessage() {
        // The snackbar is attached to the host activity, not to this fragment's view.
        SnackbarHelper.showSnackbarText(requireActivity(), getString(R.string.successfully_connected))
    }

    @ProvidePresenter
    fun providePresenter(): SocialNetworksPresenter {
        // Moxy calls this to build the presenter, handing it the router that findRouter resolves
        // for this fragment.
        return socialNetworksPresenterFactory.createPresenter(findRouter())
    }
}
