/*
 * Combines the user's linked social accounts with the registration ref id, and signs in through a
 * social network using a fixed source label.
 */
package app.models.di

import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single
import app.registration2.SimpleRegistrationInteractor
import com.melvorix.onexuser.data.models.social.socialNew.AddSocial
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialModel
import com.melvorix.onexuser.data.models.social.UserSocialStruct as SocialStruct

class SocialsInteractor(
    private val userInteractor: UserInteractor,
    private val registrationInteractor: SimpleRegistrationInteractor
) {
    fun getSocialsWithRefId(): Single<Pair<List<GetSocialModel>, Int>> {
        // zip subscribes to both Singles, emits one pair once both succeed, and fails as soon as
        // either one fails.
        return Single.zip(
            userInteractor.getSocialAccounts(),
            registrationInteractor.refIdObservable()
        ) { socials, refId -> Pair(socials, refId) }
    }

    fun getSocialNetworks(socialStruct: SocialStruct): Single<AddSocial> {
        return userInteractor.loginWithSocial(socialStruct, "android1xGames")
    }
}
