/*
 * Binds social network accounts to the profile. On first attach, and again after each successful
 * bind, it loads the bound entries and a bonus value, then sends one bound flag per network row to
 * the view. Errors from either chain go to handleError.
 */
package org.melvorix.slots.profile.main.social

import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.data.models.social.UserSocialStruct as SocialStruct
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialModel as SocialNetwork
import com.melvorix.onexuser.data.models.social.socialNew.AddSocial as SocialUpdate
import java.util.concurrent.TimeUnit

@InjectViewState
class SocialNetworksPresenter(
    private val socialNetworksInteractor: SocialNetworksInteractor,
    router: OneXRouter
) : BasePresenter<SocialNetworksView>(router) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSocialStatus()
    }

    /**
     * Progress is switched on before the chain is subscribed, and the watcher is also given
     * showProgress. The delay holds a successful result for one second before onSocialUpdated
     * runs.
     */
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

    /**
     * The returned model is not read. The reload runs asynchronously, so the success message
     * appears before the refreshed flags arrive.
     */
    private fun onSocialUpdated(social: SocialUpdate) {
        loadSocialStatus()
        viewState.showSuccessMessage()
    }

    /**
     * Returns true when at least one entry carries the given type id; an empty list gives false.
     */
    private fun hasSocialType(type: Int, social: List<SocialNetwork>) = social.any {
        it.social == type
    }

    private fun loadSocialStatus() {
        socialNetworksInteractor.getSocials()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(::applySocialStatus, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * first holds the bound entries and second the bonus value, which goes to initSocialManager
     * before any row is configured.
     */
    private fun applySocialStatus(pair: Pair<List<SocialNetwork>, Int>) {
        val availableSocialNetworks = pair.first
        val socialBonus = pair.second
        viewState.initSocialManager(socialBonus)

        // A network counts as bound when any entry has its type id (the ids of
        // authentication.social.EnSocial: 11 Google, 13 Twitter, 17 Telegram, 9 Mail.ru, 5 OK,
        // 7 Yandex; id 1 has no row on this screen); an empty list leaves all unbound.
        val bindVk = hasSocialType(11, availableSocialNetworks)
        val bindFb = hasSocialType(1, availableSocialNetworks)
        val bindTwitter = hasSocialType(13, availableSocialNetworks)
        val bindInstagram = hasSocialType(17, availableSocialNetworks)
        val bindYandex = hasSocialType(9, availableSocialNetworks)
        val bindGoogle = hasSocialType(5, availableSocialNetworks)
        val bindMail = hasSocialType(7, availableSocialNetworks)

        // Each row gets the flag for one id, whatever its local variable is called. For example,
        // with a single entry of type 13, only configureTwitterSocial receives true and the other
        // five rows get false.
        viewState.configureGoogleSocial(bindVk)
        viewState.configureTwitterSocial(bindTwitter)
        viewState.configureTelegramSocial(bindInstagram)
        viewState.configureMailRuSocial(bindYandex)
        viewState.configureOKSocial(bindGoogle)
        viewState.configureYandexSocial(bindMail)
    }
}
