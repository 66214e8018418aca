package com.melvorix.onexuser.domain.managers

import com.melvorix.onexcore.utils.Marker
import com.melvorix.onexuser.domain.exceptions.ExceptionWithToken
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.domain.repositories.TokenAuthRepository
import io.reactivex.exceptions.CompositeException
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import common.model.GameInfo
import com.melvorix.onexuser.data.models.authorization.CheckAnswerRequest
import com.melvorix.onexuser.data.models.authorization.LogonResponse
import repository.UserRepository
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.domain.entity.DictionaryCurrencyResponse
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.data.models.social.UserSocialStruct
import com.melvorix.onexuser.data.models.social.socialNew.AddSocial
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialModel
import user.UserInfo
import prefs.PrefsManager

/**
 * Provides access to current user info and token. Handles token refreshment and enables usage of
 * tokens in requests with simple functions:
 *
 * ```userManager.withTokenSingle { token → ... request with (token) }```
 *
 * BadToken errors are handled by refreshing the token and calling the request again with the new token.
 */

private const val MIN_UPDATE_TOKEN_INTERVAL_MS = 60_000L // 1 MINUTE

class UserManager(
    private val appSettingsManager: GameInfo,
    private val prefsManager: PrefsManager,
    private val userRepository: UserRepository,
    private val tokenAuthRepository: TokenAuthRepository,
    private val loginUtils: Marker,
) {

    val isAuthorized: Boolean
        get() = prefsManager.hasUserInfo()

    val accessToken: String
        get() = prefsManager.getNewUserToken()

    /** The push token last handed over by setPushToken. */
    val pushToken: String
        get() = prefsManager.getPushToken()

    /**
     * The signed-in user's id, read from the stored user info on each subscription.
     */
    val userId: Single<Long>
        get() = userRepository.getUser().map(UserInfo::userId)

    /** The same as [userId], under the name the account screens use. */
    val userId2: Single<Long>
        get() = userId

    /** Whether an access token is stored (no request is made). */
    fun hasStoredToken(): Boolean = prefsManager.getNewUserToken().isNotEmpty()

    /**
     * The stored signed-in user; fails with UnauthorizedException while signed out.
     */
    fun getUser(): Single<UserInfo> = userRepository.getUser()

    private val tokenRefresher by lazy {
        Observable.fromCallable { prefsManager.getRefreshToken() }
                .flatMap { refreshToken ->
                    tokenAuthRepository.refreshToken(refreshToken)
                }.doOnNext { (token, refreshToken, timeLeft) ->
                    prefsManager.setNewUserToken(token)
                    prefsManager.setRefreshToken(refreshToken)
                    // Expiry is stored as absolute epoch milliseconds; timeLeft is in seconds. For
                    // example, timeLeft = 3600 gives now + 3600000.
                    prefsManager.setTokenExpireTime(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(timeLeft))
                }.doOnError { error ->
                    if (error is ExceptionWithToken) {
                        // An error that still carries a token pair is persisted like a success, so
                        // later calls use the new tokens and expiry.
                        prefsManager.setNewUserToken(error.token)
                        prefsManager.setRefreshToken(error.refreshToken)
                        prefsManager.setTokenExpireTime(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(error.timeLeft))
                    } else if (error is NotValidRefreshTokenException) {
                        // A rejected refresh token cannot recover the session, so the stored user
                        // data is dropped.
                        userRepository.clearUserData()
                    }
                }.map { (token) ->
                    token
                }.share()
    }

    fun checkTokenRefreshed(): Single<Boolean> = tokenRefresher
            .map { true }
            .singleOrError()

    fun withTokenCompletable(func: (String) -> Completable): Completable {
        // Both tokens must be non-empty. Otherwise func is never called and the call fails with
        // QuietLogoutException.
        return if (prefsManager.getNewUserToken().isNotEmpty() && prefsManager.getRefreshToken().isNotEmpty()) {
            checkTime()
                    .flatMapCompletable { token -> func("Bearer $token") }
                    .onErrorResumeNext { error ->
                        fallbackOnBadTokenCompletable(func, error)
                    }
        } else {
            Completable.error(QuietLogoutException())
        }
    }

    fun<T> withTokenSingle(func: (String) -> Single<T>): Single<T> =
        withTokenObservable { token ->
            func(token).toObservable()
        }.singleOrError()

    fun<T> withTokenObservable(func: (String) -> Observable<T>): Observable<T> =
            if (prefsManager.getNewUserToken().isNotEmpty() && prefsManager.getRefreshToken().isNotEmpty()) {
                checkTime()
                        .flatMap { token ->
                            func("Bearer $token")
                        }
                        .onErrorResumeNext { error: Throwable ->
                            fallbackOnBadToken(func, error)
                        }
            } else {
                Observable.error(QuietLogoutException())
            }

    /**
     * Only a BadTokenException, possibly wrapped as the first cause of a CompositeException,
     * triggers a refresh and one retry with the new token. Any other error is passed through
     * unchanged.
     */
    private fun<T> fallbackOnBadToken(func: (String) -> Observable<T>, error: Throwable): Observable<T> {
        return if (error.unwrap() is BadTokenException) {
            tokenRefresher.flatMap { token -> func("Bearer $token") }
        } else {
            Observable.error(error)
        }
    }

    private fun fallbackOnBadTokenCompletable(func: (String) -> Completable, error: Throwable): Completable {
        return if (error.unwrap() is BadTokenException) {
            tokenRefresher.flatMapCompletable { token -> func("Bearer $token") }
        } else {
            Completable.error(error)
        }
    }

    /**
     * Refreshes when the token expires within a minute or has already expired, since a negative
     * diff also qualifies. For example, with 30 s left, diff = 30000 ≤ 60000, so the token is
     * refreshed before use.
     */
    private fun checkTime(): Observable<String> {
        val diff = prefsManager.getTokenExpireTime() - System.currentTimeMillis()

        // If our token expires within a minute -- refresh it
        return if (diff <= MIN_UPDATE_TOKEN_INTERVAL_MS) {
            tokenRefresher
        } else {
            Observable.fromCallable { prefsManager.getNewUserToken() }
        }
    }

    /**
     * The user id is resolved first, and the token is obtained only once it is available.
     */
    fun<T> withUserIdSingle(func: (token: String, userId: Long) -> Single<T>): Single<T> {
        return userRepository.getUser()
                .map(UserInfo::userId)
                .flatMap { userId ->
                    withTokenSingle { token ->
                        func(token, userId)
                    }
                }
    }

    fun<T> withUserIdObservable(func: (token: String, userId: Long) -> Observable<T>): Observable<T> {
        return userRepository.getUser()
            .map(UserInfo::userId)
            .toObservable()
            .flatMap { userId ->
                withTokenObservable { token ->
                    func(token, userId)
                }
            }
    }

    fun sendSecretAnswer(answer: String, tokenTmp: String): Single<LogonResponse> =
            tokenAuthRepository.checkAnswer(CheckAnswerRequest(answer, tokenTmp, appSettingsManager.extraInfo))

    /**
     * The signed-in user's profile from the server; no country is sent with the request. [force]
     * is taken for the callers' sake: nothing is cached here, so every call asks the server. Like
     * [userBalance] it starts from the stored user, so a guest gets UnauthorizedException, the
     * signed-out case its callers fall back on.
     */
    @Suppress("UNUSED_PARAMETER")
    fun userProfile(force: Boolean = false): Single<ProfileInfo> =
        withUserIdSingle { token, _ -> userRepository.getProfile(token, "") }

    /** The signed-in user's accounts from the server; [force] as in [userProfile]. */
    @Suppress("UNUSED_PARAMETER")
    fun userBalance(force: Boolean = false): Single<List<BalanceInfo>> =
        withUserIdSingle { token, userId -> userRepository.getBalance(token, userId) }

    fun userBalance2(force: Boolean = false): Single<List<BalanceInfo>> = userBalance(force)

    /**
     * The currency dictionary changed since [lastUpdate] (0 asks for the whole list), as
     * DictionariesRepository stores it; no token is needed.
     */
    fun currencies(lastUpdate: Long): Single<DictionaryCurrencyResponse> =
        userRepository.getCurrencies(lastUpdate).map { DictionaryCurrencyResponse(it) }

    /**
     * Where the old games hand the new balance a result carries. No account is cached here (see
     * [userBalance]): the next read asks the server, which already holds [newBalance].
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateBalanceSum(accountId: Long, newBalance: Double) = Unit

    /**
     * The account last chosen (the stored last balance id), else the primary one, else the first;
     * fails with NoSuchElementException when the user has no account.
     */
    fun lastBalance(): Single<BalanceInfo> = userBalance().map { accounts ->
        val lastId = prefsManager.getLastBalanceId()
        accounts.firstOrNull { it.id == lastId }
            ?: accounts.firstOrNull { it.isPrimary }
            ?: accounts.first()
    }

    fun lastBalance2(): Single<BalanceInfo> = lastBalance()

    /** The id of the account last chosen (what [lastBalance] looks for first). */
    fun getLastBalanceId(): Long = prefsManager.getLastBalanceId()

    fun setLastBalanceId(balanceId: Long) = prefsManager.setLastBalanceId(balanceId)

    /**
     * The currency code (kode) of the [lastBalance] account, as the tournament requests send it;
     * empty when the account has none. [force] as in [userProfile].
     */
    @Suppress("UNUSED_PARAMETER")
    fun lastCurrencySymbol(force: Boolean = false): Single<String> = lastBalance().map { it.kode ?: "" }

    /** [lastCurrencySymbol] under the name the balance and account screens use. */
    fun getCurrencySymbol(): Single<String> = lastCurrencySymbol()

    /** The currency code (kode) of the [primaryBalanceInfo] account; empty when it has none. */
    fun primaryCurrencySymbol(): Single<String> = primaryBalanceInfo().map { it.kode ?: "" }

    /** The user's own currency: that of the [primaryBalanceInfo] account. */
    fun userCurrencySymbol(): Single<String> = primaryCurrencySymbol()

    fun userCurrencyId(): Single<Long> = primaryBalanceInfo().map { it.currencyId }

    /** The primary account, else the first; fails with NoSuchElementException when there is none. */
    fun primaryBalanceInfo(): Single<BalanceInfo> = userBalance().map { accounts ->
        accounts.firstOrNull { it.isPrimary } ?: accounts.first()
    }

    /** The stored user with the account of [lastBalance]. */
    fun getUserAndBalanceInfoPair(): Single<Pair<UserInfo, BalanceInfo>> =
        getUser().zipWith(lastBalance()) { user, balance -> user to balance }

    /** The name callers use for [withTokenSingle]. */
    fun <T> withUserToken(func: (String) -> Single<T>): Single<T> = withTokenSingle(func)

    /** The name the old game presenters (Bingo, BonusItem, gamesui CashBack) use for [withTokenSingle]. */
    fun <T> requestWithToken(func: (String) -> Single<T>): Single<T> = withTokenSingle(func)

    fun addSocial(socialStruct: UserSocialStruct, socialAppKey: String): Single<AddSocial> =
        withTokenSingle { token -> userRepository.loginSocial(token, socialStruct, socialAppKey) }

    fun getSocials(): Single<List<GetSocialModel>> =
        withTokenSingle { token -> userRepository.getSocialList(token) }

    /** Drops the stored user and tokens (signs the user out locally). */
    fun clearUserData() {
        userRepository.clearUserData()
    }

    fun setPushToken(pushToken: String) {
        prefsManager.setPushToken(pushToken)
    }

    /**
     * For a CompositeException with no inner exceptions, the composite itself is returned.
     */
    private fun Throwable.unwrap() = if (this is CompositeException) {
        this.exceptions.firstOrNull() ?: this
    } else {
        this
    }
}
