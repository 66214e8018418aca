package org.melvorix.slots.profile.main.social

import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import socialauth.SocialStruct
import com.melvorix.social.SocialNetwork
import socialdata.SocialUpdate
import java.util.concurrent.TimeUnit

@InjectViewState
class SocialNetworksPresenter(
    private val socialNetworksInteractor: SocialNetworksInteractor,
    router: OneXRouter
) : BasePresenter<SocialNetworksView>(router) {

    /**
     * Statuses load on the first attach only; after a successful bind onSocialUpdated loads them
     * again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSocialStatus()
    }

    fun bindSocial(socialStruct: SocialStruct) {
        viewState.showProgress(true)

        socialNetworksInteractor
            .addSocial(socialStruct)
            .delay(1, TimeUnit.SECONDS)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(::onSocialUpdated, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun onSocialUpdated(social: SocialUpdate) {
        // Reload first so the bound flags include the new network, then tell the view the bind
        // went through.
        loadSocialStatus()
        viewState.onSocialBound()
    }

    private fun hasSocialType(type: Int, social: List<SocialNetwork>) = social.any {
        it.type == type
    }

    private fun loadSocialStatus() {
        socialNetworksInteractor.getSocials()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(::applySocialStatus, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * The pair carries the network list and the bonus value for the view.
     */
    private fun applySocialStatus(pair: Pair<List<SocialNetwork>, Int>) {
        val availableSocialNetworks = pair.first
        val socialBonus = pair.second
        viewState.setSocialBonus(socialBonus)

        // A network counts as bound when any entry has its type id; an empty list leaves all seven
        // unbound, and duplicate entries change nothing.
        val bindVk = hasSocialType(11, availableSocialNetworks)
        val bindFb = hasSocialType(1, availableSocialNetworks)
        val bindTwitter = hasSocialType(13, availableSocialNetworks)
        val bindInstagram = hasSocialType(17, availableSocialNetworks)
        val bindYandex = hasSocialType(9, availableSocialNetworks)
        val bindGoogle = hasSocialType(5, availableSocialNetworks)
        val bindMail = hasSocialType(7, availableSocialNetworks)

        viewState.setVkBound(bindVk)
        viewState.setFacebookBound(bindFb)
        viewState.setTwitterBound(bindTwitter)
        viewState.setInstagramBound(bindInstagram)
        viewState.setYandexBound(bindYandex)
        viewState.setGoogleBound(bindGoogle)
        viewState.setMailBound(bindMail)
    }
}
