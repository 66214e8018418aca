/*
 * Runs user logout in two ways: sendLogout first gets a token and sends the server logout request,
 * while logout skips that request. Both end in logout, which checks login state, runs the
 * repository logout and then clears local data. That data is cached balances, user state, the
 * profile cache, the analytics user id and stored user info. Local clearing happens only after the
 * repository logout completes without error.
 */
package feature.profile.factories

import app.analytics.Analytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Completable
import io.reactivex.Single
import prefs.PrefsManager
import profile.interactor.ProfileInteractor
import user.logout.LogoutResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * A class that operates the logout procedure
 */
class LogoutInteractor(
    private val logoutRepository: user.logout.LogoutInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val screenBalanceInteractor: BalanceManager,
    private val userInteractor: UserInteractor,
    private val profileInteractor: ProfileInteractor,
    private val userManager: TokenManager,
    private val prefsManager: PrefsManager,
    private val analytics: Analytics
) {

    /**
     * Logout, notifying the backend about the process
     *
     * @return - a completable logout process
     */
    fun sendLogout(resetPin: Boolean = false): Completable {
        // The server response itself is ignored by flatMapCompletable; only success, or a failure
        // recovered by mapLogoutError, lets the chain reach logout.
        return userManager.withTokenSingle { token -> logoutRepository.sendLogout(token) }
            .onErrorResumeNext(::mapLogoutError)
            .flatMapCompletable {
                logout(resetPin)
            }
    }

    /**
     * Logout without sending the logout request
     *
     * @return - a completable logout process
     */
    fun logout(resetPin: Boolean = false): Completable {
        return userInteractor.checkLoginState().flatMapCompletable { authorized ->
            clearAllData2(resetPin, authorized)
        }
    }

    private fun clearAllData2(resetPin: Boolean, authorized: Boolean): Completable {
        // concatWith subscribes to the clearing step only after logoutRepository.logout()
        // completes, so if that call errors, clearLocalData never runs and the error reaches the
        // caller.
        return logoutRepository.logout().concatWith(Completable.fromCallable {
            clearLocalData()
        })
    }

    private fun clearLocalData() {
        balanceInteractor.clearBalances()
        screenBalanceInteractor.clear()
        userInteractor.logout()
        profileInteractor.clearProfileCache()
        analytics.resetUserId()
        prefsManager.clearUserInfo()
    }

    // Network failures still let the logout go on with an empty response
    private fun mapLogoutError(throwable: Throwable): Single<LogoutResponse> {
        // Example: an UnknownHostException yields LogoutResponse.empty() and local logout still
        // runs, while any other throwable is re-emitted and stops the chain before anything is
        // cleared.
        return if (throwable is SocketTimeoutException || throwable is UnknownHostException) {
            Single.just(LogoutResponse.empty())
        } else {
            Single.error(throwable)
        }
    }
}
