package repository

import app.access.restriction.LoginState
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.data.models.social.UserSocialStruct
import com.melvorix.onexuser.data.models.social.socialNew.AddSocial
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialModel
import io.reactivex.Observable
import io.reactivex.Single
import login2.LoginStateManager
import prefs.PrefsManager
import user.UserInfo
import com.melvorix.onexuser.domain.repositories.UserRepository as UserRemoteRepository

/**
 * The signed-in user: the stored user info and tokens (PrefsManager), the sign-in state that
 * screens observe (LoginStateManager) and the user's linked social accounts on the server.
 */
class UserRepository(
    private val prefsManager: PrefsManager,
    private val loginStateManager: LoginStateManager,
    private val remoteRepository: UserRemoteRepository
) {

    /** Whether a user is stored, read on each access. */
    val authState: Boolean
        get() = prefsManager.hasUserInfo()

    /** Publishes the state (an unchanged state is not emitted again) and hands it on. */
    fun updateLoginState(authorized: Boolean): Single<Boolean> = Single.fromCallable {
        loginStateManager.setLoggedIn(authorized)
        authorized
    }

    fun observeLoginState(): Observable<LoginState> = loginStateManager.loginState

    /**
     * Publishes a sign-in state change; a user who was signed in and no longer is gets
     * UnauthorizedException.
     */
    @Throws(UnauthorizedException::class)
    fun updateAuthState(authorized: Boolean, lastAuthorizedState: Boolean) {
        loginStateManager.setLoggedIn(authorized)
        if (lastAuthorizedState && !authorized) throw UnauthorizedException()
    }

    /** Fails with UnauthorizedException when no user is stored. */
    fun getUser(): Single<UserInfo> = Single.fromCallable {
        prefsManager.getUserInfo() ?: throw UnauthorizedException()
    }

    fun setUser(userInfo: UserInfo) {
        prefsManager.saveUserInfo(userInfo)
    }

    /** Drops the stored user and tokens, as when the refresh token is refused. */
    fun clearUserData() {
        prefsManager.clearUserInfo()
        prefsManager.setNewUserToken("")
        prefsManager.setRefreshToken("")
        prefsManager.setTokenExpireTime(0L)
    }

    fun logout() {
        clearUserData()
        loginStateManager.setLoggedIn(false)
    }

    fun loginSocial(token: String, socialStruct: UserSocialStruct, socialAppKey: String): Single<AddSocial> =
        remoteRepository.addSocial(token, socialStruct, socialAppKey)

    fun getSocialList(token: String): Single<List<GetSocialModel>> = remoteRepository.getSocials(token)

    /** The accounts of the user [userId] on the server. */
    fun getBalance(token: String, userId: Long): Single<List<BalanceInfo>> =
        remoteRepository.getBalance(token, userId).map { it.extractValue() }

    /** The user's profile on the server; [countryId] is handed on as the request's country. */
    fun getProfile(token: String, countryId: String): Single<ProfileInfo> =
        remoteRepository.getProfile(token, countryId).firstOrError()

    /** The currency dictionary changed since [lastUpdate] (0 asks for the whole list). */
    fun getCurrencies(lastUpdate: Long) = remoteRepository.getCurrencies(lastUpdate)
}
