/*
 * Lists social networks the user can link to the profile, one row per network showing either a
 * connect action or an already-connected state. The presenter reports each network's state through
 * the configureXSocial methods, which all funnel into updateConnectionState with that row's views
 * and a social type int. Tapping an unconnected row starts that network's sign-in through the
 * interactor. The result comes back to login, which was registered in initSocialManager, is packed
 * into a SocialStruct and goes to presenter.bindSocial. So initSocialManager has to run before a
 * tap, or no callback is attached to receive the result.
 */
package org.melvorix.slots.profile.main.social

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseSocialFragment
import dagger.Lazy
import social.auth.SocialData
import social.auth.SocialFragment as SocialNetworksInteractor
import org.melvorix.slots.di.profile.ProfileComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_social_networks.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.ui_common.utils.setClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import register.SocialsRegister
import register.getSocialType
import social.SocialInfo
import register.SocialStruct
import social.socialPerson

class SocialNetworksFragment : BaseSocialFragment(), SocialNetworksView {

    @Inject
    lateinit var presenterLazy: Lazy<SocialNetworksPresenter>

    @InjectPresenter
    lateinit var presenter: SocialNetworksPresenter

    /**
     * Built on first use, whether by initSocialManager or a row tap, so attaching and launching
     * share one instance for the fragment's life.
     */
    private val lazyInteractor = lazy { SocialNetworksInteractor() }

    private val interactor: SocialNetworksInteractor
        get() = lazyInteractor.value

    override fun injectDependencies() {
        ProfileComponentHelper.getComponent().injectSocialNetworks(this)
    }

    override fun getTitleResId(): Int = R.string.social_networks

    override fun getLayoutResId(): Int = R.layout.fragment_social_networks

    /**
     * Reads the row views through synthetic layout bindings, so this and its sibling configure
     * methods need the fragment's view to exist when the presenter calls them.
     */
    override fun configureGoogleSocial(connected: Boolean) {
        val cl: ConstraintLayout = cl_connect_google
        val fakeView: FrameLayout = fl_fake_connect_google
        val buttonTextView: TextView = tv_connect_google
        updateConnectionState(
            connected,
            cl,
            fakeView,
            buttonTextView,
            11,
        )
    }

    override fun configureOKSocial(connected: Boolean) {
        val cl: ConstraintLayout = cl_connect_ok
        val fakeView: FrameLayout = fl_fake_connect_ok
        val buttonTextView: TextView = tv_connect_ok
        updateConnectionState(
            connected,
            cl,
            fakeView,
            buttonTextView,
            5,
        )
    }

    private fun setVkConnected(connected: Boolean) {
        val cl: ConstraintLayout = cl_connect_vk
        val fakeView: FrameLayout = fl_fake_connect_vk
        val buttonTextView: TextView = tv_connect_vk
        updateConnectionState(
            connected,
            cl,
            fakeView,
            buttonTextView,
            1,
        )
    }

    override fun configureYandexSocial(connected: Boolean) {
        val cl: ConstraintLayout = cl_connect_yandex
        val fakeView: FrameLayout = fl_fake_connect_yandex
        val buttonTextView: TextView = tv_connect_yandex
        updateConnectionState(
            connected,
            cl,
            fakeView,
            buttonTextView,
            7,
        )
    }

    override fun configureMailRuSocial(connected: Boolean) {
        val cl: ConstraintLayout = cl_connect_mail_ru
        val fakeView: FrameLayout = fl_fake_connect_mail_ru
        val buttonTextView: TextView = tv_connect_mail_ru
        updateConnectionState(
            connected,
            cl,
            fakeView,
            buttonTextView,
            9,
        )
    }

    override fun configureTelegramSocial(connected: Boolean) {
        val cl: ConstraintLayout = cl_connect_telegram
        val fakeView: FrameLayout = fl_fake_connect_telegram
        val buttonTextView: TextView = tv_connect_telegram
        updateConnectionState(
            connected,
            cl,
            fakeView,
            buttonTextView,
            17,
        )
    }

    override fun configureTwitterSocial(connected: Boolean) {
        val cl: ConstraintLayout = cl_connect_twitter
        val fakeView: FrameLayout = fl_fake_connect_twitter
        val buttonTextView: TextView = tv_connect_twitter
        updateConnectionState(
            connected,
            cl,
            fakeView,
            buttonTextView,
            13,
        )
    }

    /**
     * Uses ErrorMessenger even for the success text.
     */
    override fun showSuccessMessage() {
        ErrorMessenger.showMessage(requireActivity(), getString(R.string.successfully_connected))
    }

    override fun showProgress(visible: Boolean) {
        val progressView: FrameLayout = progress
        // Hidden progress is GONE rather than invisible.
        progressView.setVisibleOrGone(visible)
    }

    override fun initSocialManager(requestCode: Int) {
        // Each type from SocialsRegister.socialList is turned into its social object, so every
        // listed network can be launched. The requestCode from the presenter is passed through
        // unchanged.
        interactor.attachTo(
            this,
            SocialsRegister.socialList().map { SocialsRegister.getSocial(it) },
            ::login,
            requestCode
        )
    }

    /**
     * A row tap with, say, socialType 11 looks up that social object and starts its flow; the
     * outcome arrives at login.
     */
    private val tabSelectListener: (Int) -> Unit = {
        interactor.launch(SocialsRegister.getSocial(it))
    }

    private fun login(result: SocialData) {
        // Copies the person's fields one by one into SocialInfo, mapping lastName onto last_name.
        val user = SocialInfo(
            id = result.socialPerson.id,
            name = result.socialPerson.name,
            last_name = result.socialPerson.lastName,
            email = result.socialPerson.email,
            avaUrl = result.socialPerson.avaUrl,
            link = result.socialPerson.link,
            locale = result.socialPerson.locale,
        )

        // The int type is derived again from result.social instead of being carried over from the
        // tapped row. Token and secret pass through as they are.
        val socialType = getSocialType(result.social)
        val socialToken = result.token
        val secret = result.tokenSecret

        val socials = SocialStruct.create(
            user,
            socialType,
            socialToken,
            secret
        )

        presenter.bindSocial(socials)
    }

    @ProvidePresenter
    fun providePresenter(): SocialNetworksPresenter = presenterLazy.get()

    /**
     * Each configureXSocial passes its own row views and social type int. The int is used only when a
     * not-yet-connected row is clicked, where it goes to SocialsRegister.getSocial.
     */
    private fun updateConnectionState(
        isConnected: Boolean,
        cl: ConstraintLayout,
        fakeView: FrameLayout,
        buttonTextView: TextView,
        socialType: Int,
    ) = with(cl) {
        // A connected row gets an empty click handler, so tapping it does nothing. Its fake
        // overlay is shown and the label turns to already_connected in the secondary colour.
        if (isConnected) {
            setClick {}
            fakeView.setVisibleOrGone(true)
            buttonTextView.text = getString(R.string.already_connected)
            buttonTextView.setTextColor(ContextColors.getColor(requireContext(), R.color.text_color_secondary))
        } else {
            // Only an unconnected row launches a flow; its overlay is hidden and the label reads
            // connect in the brand colour.
            setClick {
                tabSelectListener(socialType)
            }
            fakeView.setVisibleOrGone(false)
            buttonTextView.text = getString(R.string.connect)
            buttonTextView.setTextColor(ContextColors.getColor(requireContext(), R.color.brand_1))
        }
    }
}
