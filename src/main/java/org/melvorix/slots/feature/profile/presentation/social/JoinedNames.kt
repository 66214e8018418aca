package org.melvorix.slots.feature.profile.presentation.social

import app.config6.ConfigProvider
import app.models.di.SocialsInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexuser.data.models.social.UserSocialStruct
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialModel
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import java.util.concurrent.TimeUnit

/**
 * Presenter of the current social networks screen, built by SocialNetworksPresenter_Factory. The
 * rules follow the older twin (profile.main.social.SocialNetworksPresenter): the bound networks
 * load on the first attach, and a new binding reloads them before the success message.
 */
@InjectViewState
class SocialNetworksPresenter(
    private val socialsInteractor: SocialsInteractor,
    private val configProvider: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<SocialNetworksView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (!configProvider.getPaymentConfig().displayVK) {
            viewState.hideVkConnect()
        }
        loadSocialStatus()
    }

    fun login(socialStruct: UserSocialStruct) {
        socialsInteractor.getSocialNetworks(socialStruct)
            .delay(1, TimeUnit.SECONDS)
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({
                // Reload first so the flags include the new network, then report success.
                loadSocialStatus()
                viewState.showSuccessMessage()
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun loadSocialStatus() {
        socialsInteractor.getSocialsWithRefId()
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({
                // The networks' handlers are attached with the bonus value, as the older twin's initSocialManager.
                viewState.showSocialPicker(it.second)
                applySocialStatus(it.first)
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun hasSocialType(type: Int, socials: List<GetSocialModel>) = socials.any { it.social == type }

    /** The codes are those of social.SocialNetworks. */
    private fun applySocialStatus(socials: List<GetSocialModel>) {
        viewState.setVkConnected(hasSocialType(1, socials))
        viewState.setOkConnected(hasSocialType(5, socials))
        viewState.setYandexConnected(hasSocialType(7, socials))
        viewState.setMailRuConnected(hasSocialType(9, socials))
        viewState.setGoogleConnected(hasSocialType(11, socials))
        viewState.setTwitterConnected(hasSocialType(13, socials))
        viewState.setTelegramConnected(hasSocialType(17, socials))
    }

    fun onBackPressed() {
        router.closeAll()
    }
}
