/*
 * Wraps user and registration calls for the social-networks screen. addSocial links a social
 * account through UserManager. getSocials runs the linked-socials request and getRefId together
 * and returns both as one pair.
 */
package org.melvorix.slots.profile.main.social

import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor
import com.melvorix.onexuser.data.models.social.UserSocialStruct
import com.melvorix.onexuser.data.models.social.socialNew.AddSocial
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialModel
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class SocialNetworksInteractor(
    private val userManager: UserManager,
    private val registrationInteractor: UniversalRegistrationInteractor
) {

    fun addSocial(socialStruct: UserSocialStruct): Single<AddSocial> {
        return userManager.addSocial(socialStruct, "YOUR_APP_ID")
    }

    fun getSocials(): Single<Pair<List<GetSocialModel>, Int>> {
        // zip waits for both singles and emits a Pair only when both succeed; if either fails, the
        // result fails with that error.
        return Single.zip(
            userManager.getSocials(),
            registrationInteractor.getRefId(),
            BiFunction(::Pair)
        )
    }
}
