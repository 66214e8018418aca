/*
 * Wraps UserRepository for login-state, social-account and user-profile calls, exposing them as
 * RxJava Single and Observable values. The social calls go through the token manager's
 * withTokenSingle, which passes a token string into the repository call. All other calls delegate
 * straight to the repository.
 */
package com.melvorix.onexuser.domain.user

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import io.reactivex.Observable
import io.reactivex.Single
import repository.UserRepository
import app.access.restriction.LoginState
import com.melvorix.onexuser.data.models.social.UserSocialStruct as SocialStruct
import com.melvorix.onexuser.data.models.social.socialNew.AddSocial
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialModel
import user.UserInfo

class UserInteractor(
    private val userRepository: UserRepository,
    private val userManager: TokenManager,
) {

    /**
     * Reads authState once, when this method is called rather than at subscription. It then passes
     * that value to updateLoginState, whose Single supplies the result.
     */
    fun checkLoginState(): Single<Boolean> {
        return userRepository.authState
            .let { Single.just(it) }
            .flatMap { userRepository.updateLoginState(it) }
    }

    /**
     * Runs inside withTokenSingle, so the repository receives the token together with the social
     * data and app key.
     */
    fun loginWithSocial(socialStruct: SocialStruct,socialAppKey:String): Single<AddSocial> {
        return userManager.withTokenSingle { token: String ->
            userRepository.loginSocial(token, socialStruct,socialAppKey)
        }
    }

    fun getSocialAccounts(): Single<List<GetSocialModel>>{
        return userManager.withTokenSingle { token: String ->
            userRepository.getSocialList(token)
        }
    }

    /**
     * Emits LoginState changes from the repository.
     */
    fun observeLoginState(): Observable<LoginState> = userRepository.observeLoginState()

    /**
     * Whether a user is signed in, read when subscribed; unlike checkLoginState it publishes
     * nothing.
     */
    fun isAuthorized(): Single<Boolean> = Single.fromCallable { userRepository.authState }

    /**
     * Delegates to the repository and returns nothing, so callers get no completion signal.
     */
    fun logout() {
        userRepository.logout()
    }

    fun getUser(): Single<UserInfo> = userRepository.getUser()

    fun setUser(userInfo: UserInfo) = userRepository.setUser(userInfo)

    /**
     * Derives the id from the full UserInfo that getUser emits, so it fails whenever getUser
     * fails.
     */
    fun getUserId(): Single<Long> = getUser().map(UserInfo::userId)

    @Throws(UnauthorizedException::class)
    fun updateAuthState(authorized: Boolean, lastAuthorizedState: Boolean) = userRepository.updateAuthState(authorized,lastAuthorizedState)
}
