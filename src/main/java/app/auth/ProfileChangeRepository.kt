/*
 * Changes a user's profile and password through ProfileSettingsService, and caches the list of
 * document types. Each profile edit first fetches the current user, then loads captcha parameters
 * for the "ChangeUser" method with that user id. It wraps the found hash and captcha id into a
 * request with app settings, then sends it with a session token from the user manager. A password
 * change is a chain of requests: a captcha, an encrypted change request, a fresh profile read for
 * the phone, a password check, and a second step whose result may carry a new token. When the
 * authenticator flag is set, that token is handed to the app session.
 */
package app.auth

import app.account3.EditAccountData
import app.account3.EditLockEmailAuthData
import app.account3.EditNotificationsData
import com.melvorix.onexuser.data.models.profile.EditProfileRequest
import com.melvorix.onexuser.data.models.profile.EditProfileSimpleRequest as EditSimpleProfileRequest
import app.account3.PasswordChangeBody
import app.account3.ProfileInfo
import app.account3.toJsonObject
import captcha2.CaptchaCheckParams
import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.data.models.profile.change.ProfileChangeResponse
import com.melvorix.onexuser.data.network.services.ProfileSettingsService
import com.melvorix.onexuser.domain.entity.ChangeProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import com.melvorix.onexuser.domain.ICryptoPassManager
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import profile.interactor.ProfileInteractor
import app.inject.model.ProfileChangeMapper
import app.network2.ServiceGenerator
import io.reactivex.Single
import com.melvorix.onexuser.data.models.accountchange.password.ChangePasswordRequest
import com.melvorix.onexuser.data.models.accountchange.password.ChangePasswordStep2Request as SecondStepRequest
import app.response.BaseResponse
import security.SecurityCheckRequired
import twofactorsettings.TwoFactorSettingsResult
import app.session.AppSession
import app.session.ItemsCache
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import com.melvorix.onexuser.data.models.user.UserActivationType as ProfileType

/**
 * Holds no state of its own except the document-type cache and its key.
 */
class ProfileChangeRepository(
    serviceGenerator: ServiceGenerator,
    private val captchaRepository: CaptchaLoader,
    private val userInteractor: UserInteractor,
    private val profileInteractor: ProfileInteractor,
    private val userManager: TokenManager,
    private val appSettingsManager: GameInfo,
    private val cryptoPassManager: ICryptoPassManager,
    private val changeProfileMapper: ProfileChangeMapper,
    private val bonusDataStore: ItemsCache,
    private val authenticatorSocketDataSource: AppSession
) {
    /**
     * Only the text after the last separator is sent as the captcha method, e.g.
     * "Account/v1/Mb/ChangeUser" becomes "ChangeUser".
     */
    companion object {
        private const val CAPTCHA_METHOD = "Account/v1/Mb/ChangeUser"
        private const val PASSWORD_CAPTCHA = "Account/v1/Mb/ChangePassword"
        private const val PATH_SEPARATOR = "/"
    }

    /**
     * Null until the first successful load; it is replaced on every later load.
     */
    private var documentTypes: List<DocumentType>? = null

    /**
     * The countryId and langId that the cached documentTypes were loaded for.
     */
    private var documentTypesKey: Pair<Int, Int>? = null

    /**
     * Each invocation calls serviceGenerator.getService again instead of holding one service
     * instance in this class.
     */
    private val profileServiceProvider: () -> ProfileSettingsService = {
        serviceGenerator.getService(ProfileSettingsService::class)
    }

    /**
     * Packs the flat fields into ProfileInfo and sends them as JSON through editProfileInfo. The
     * JSON reply is wrapped in ProfileChangeResponse and mapped to ChangeProfileInfo.
     */
    fun editProfileInfo2(
        name: String,
        surname: String,
        middleName: String,
        birthday: String,
        birthPlace: String,
        idCountry: Int,
        idCity: Int,
        regionId: Int,
        idDocumentType: Int,
        passportSeries: String,
        passportNumber: String,
        passportDt: String,
        passportWho: String,
        passportSubCode: String,
        address: String,
        inn: String,
        snils: String,
        bankAccountNumber: String,
        agreeBonus: Boolean,
        email: String,
        sex: Int
    ): Single<ChangeProfileInfo> {
        return editProfileInfo(
            ProfileInfo(
                name,
                surname,
                middleName,
                birthday,
                birthPlace,
                idCountry,
                idCity,
                regionId,
                idDocumentType,
                passportSeries,
                passportNumber,
                passportDt,
                passportWho,
                passportSubCode,
                address,
                inn,
                snils,
                bankAccountNumber,
                agreeBonus,
                email,
                sex
            ).toJsonObject()
        )
            .map { ProfileChangeResponse(it) }
            .map { response -> changeProfileMapper.map(response) }
    }

    /**
     * Reads the field into a local once, so the null check and the returned list refer to the same
     * value.
     */
    fun getDocumentTypes2(countryId: Int, langId: Int): Single<List<DocumentType>> {
        val cachedDocumentTypes = documentTypes
        // Once cached, the list is returned without a request while countryId and langId match
        // the ones it was loaded for.
        return if (cachedDocumentTypes != null && documentTypesKey == (countryId to langId)) {
            Single.just(cachedDocumentTypes)
        } else {
            // langId is sent as the partner field, and the language comes from the app settings,
            // not from langId.
            profileServiceProvider().getDocumentTypes(
                countryId = countryId,
                language = appSettingsManager.getExtraInfo(),
                partner = langId
            )
                .map { it.unwrap() }
                .map { list -> list.map { DocumentType(it) } }
                .doOnSuccess {
                    // The list and its key are written only on success, so a failed request leaves
                    // the previous cache in place. For example, a list loaded for (1, 5) is
                    // replaced when (1, 7) is requested.
                    documentTypes = it
                    documentTypesKey = countryId to langId
                }
        }
    }


    /**
     * time, encryptedNew and id are filled in by earlier steps and read by later ones, so the
     * steps must run in this order. id is set before the captcha load, and time and encryptedNew
     * are set before the second step.
     */
    fun changePassword(password: String, newPassword: String): Single<Pair<TwoFactorSettingsResult, String>> {
        var time = 0L
        var encryptedNew = ""
        var id = ""
        return userInteractor.getUser()
            .doOnSuccess {
                // Must run before the next flatMap, which sends id with the captcha request.
                id = it.userId.toString()
            }
            .flatMap { captchaRepository.loadCaptcha2(PASSWORD_CAPTCHA.substringAfterLast(PATH_SEPARATOR), id) }
            .map { powWrapper->
                time = System.currentTimeMillis() / 1000
                // Both passwords are encrypted with the same seconds value, for example 12_345_678
                // ms gives time 12_345. The same time is sent again in the second step together
                // with encryptedNew.
                encryptedNew = cryptoPassManager.encryptPassword(newPassword, time)
                val encryptedPassword = cryptoPassManager.encryptPassword(password, time)
                ChangePasswordRequest(
                    time,
                    encryptedNew,
                    encryptedPassword,
                    powWrapper.captchaId,
                    powWrapper.foundedHash
                )
            }
            .flatMap { request ->
                userManager.withTokenSingle { token -> profileServiceProvider().changePassword(token, request) }
            }
            .map { it.unwrap() }
            .map { response ->
                AuthToken(response.auth, response.authenticatorEnabled == true).also {
                    // The token is pushed to the app session only when the reply flags the
                    // authenticator. A missing flag counts as false.
                    if (it.authenticatorEnabled) {
                        authenticatorSocketDataSource.setToken(it)
                    }
                }
            }
            .flatMap {
                // The profile is read again after the change. Its phone is returned only for PHONE
                // or PHONE_AND_MAIL activation; otherwise the phone is an empty string.
                profileInteractor.getProfile().flatMap { profile ->
                    if (profile.activationType == ProfileType.PHONE || profile.activationType == ProfileType.PHONE_AND_MAIL) {
                        Single.just(it to profile.phone)
                    } else {
                        Single.just(it to "")
                    }
                }
            }
            .flatMap { (token, phone) ->
                prepareCheckPassword(newPassword, true)
                    .flatMap { checkPasswordSecondStep(token, encryptedNew, time, id) }
                    .map { result ->
                        if (result is AuthToken && result.authenticatorEnabled) {
                            authenticatorSocketDataSource.setToken(result)
                        }
                        result to phone
                    }
            }
    }

    /**
     * Encrypts the password with the current time in seconds and posts it with a user id.
     */
    fun prepareCheckPassword(password: String, needSendUserId: Boolean): Single<Boolean> {
        val time = System.currentTimeMillis() / 1000
        val encryptedPassword = cryptoPassManager.encryptPassword(password, time)
        // -1 stands in when no user id is sent
        val userIdSingle = if (needSendUserId) userInteractor.getUserId() else Single.just(-1L)
        return userIdSingle.flatMap { id ->
            profileServiceProvider().checkPassword(
                PasswordChangeBody(
                    PasswordChangeBody.Data(
                        encryptedPassword,
                        time,
                        id
                    )
                )
            ).map { it.unwrap() }
        }
    }

    /**
     * Sends the token's tmpToken as captchaId and its sessionToken as captchaValue, together with
     * the encrypted new password and the same time used in the first step.
     */
    fun checkPasswordSecondStep(
        token: AuthToken,
        encryptedNew: String,
        time: Long,
        userId: String
    ): Single<TwoFactorSettingsResult> {
        return profileServiceProvider().checkPassSecondStep(
            SecondStepRequest(
                date = time,
                password = encryptedNew,
                captchaId = token.tmpToken,
                captchaValue = token.sessionToken,
                userId = userId
            )
        ).map { it.unwrap() }.map {
            // A reply with auth gives an AuthToken. Without auth, the whole reply becomes
            // SecurityCheckRequired, which callers must handle as a separate result type.
            if (it.auth != null) AuthToken(it.auth, it.authenticatorEnabled == true)
            else SecurityCheckRequired(it)
        }
    }


    /**
     * Sends only the lockEmailAuth field, with id as its value, through the simple edit endpoint.
     */
    fun sendProfileRequestById(
        id: Int
    ): Single<JsonObject> {
        return sendProfileEditData(
            EditLockEmailAuthData(
                lockEmailAuth = id
            )
        )
    }


    /**
     * Arguments go into EditNotificationsData in the order given, and the request is sent through
     * the simple edit endpoint.
     */
    fun sendProfileRequest(
        idSubscription: Int,
        enabledNotifications: Int,
        id: Int,
        endStrOperation: Int
    ): Single<JsonObject> {
        return sendProfileEditData(
            EditNotificationsData(
                idSubscription,
                enabledNotifications,
                id,
                endStrOperation
            )
        )
    }

    /**
     * Full edit path: captcha parameters, then a request built from them, then a token-bearing
     * call. The league name is sent as appGuid.
     */
    private fun editProfileInfo(jsonObject: JsonObject): Single<JsonObject> {
        return extractResponseValue(
            getPowWrapper()
                .map { powWrapper -> buildEditRequest(powWrapper, jsonObject) }
                .flatMap { request ->
                    userManager.withTokenSingle { token ->
                        profileServiceProvider().editProfileInfo(
                            token = token,
                            appGuid = appSettingsManager.getLeagueName(),
                            changeUserRequest = request
                        )
                    }
                }
        )
    }


    /**
     * Same chain as editProfileInfo, except that it takes an EditAccountData body and calls
     * editProfileInfoSimple.
     */
    private fun sendProfileEditData(body: EditAccountData): Single<JsonObject> {
        return extractResponseValue(
            getPowWrapper()
                .map { powWrapper -> buildSimpleEditRequest(powWrapper, body) }
                .flatMap { request ->
                    userManager.withTokenSingle { token ->
                        profileServiceProvider().editProfileInfoSimple(
                            token = token,
                            appGuid = appSettingsManager.getLeagueName(),
                            changeUserRequest = request
                        )
                    }
                }
        )
    }

    /**
     * Both edit paths pass the server's response through unwrap() here and return only the
     * JsonObject it gives.
     */
    private fun extractResponseValue(response: Single<BaseResponse<JsonObject, ServerError>>): Single<JsonObject> {
        return response.map { it.unwrap() }
    }

    private fun buildEditRequest(
        powWrapper: CaptchaCheckParams,
        jsonObject: JsonObject
    ): EditProfileRequest {
        // The captcha's found hash is sent as imageText and its id as captchaCryptId. The other
        // fields come from the app settings.
        return EditProfileRequest(
            data = jsonObject,
            imageText = powWrapper.foundedHash,
            captchaCryptId = powWrapper.captchaId,
            language = appSettingsManager.getExtraInfo(),
            partner = appSettingsManager.getSportId(),
            group = appSettingsManager.getGroupId(),
            whence = appSettingsManager.getEventType()
        )
    }

    private fun buildSimpleEditRequest(
        powWrapper: CaptchaCheckParams,
        body: EditAccountData
    ): EditSimpleProfileRequest {
        // Fills the same captcha and settings fields as buildEditRequest, with the typed body in
        // place of raw JSON.
        return EditSimpleProfileRequest(
            data = body,
            imageText = powWrapper.foundedHash,
            captchaCryptId = powWrapper.captchaId,
            language = appSettingsManager.getExtraInfo(),
            partner = appSettingsManager.getSportId(),
            group = appSettingsManager.getGroupId(),
            whence = appSettingsManager.getEventType()
        )
    }

    /**
     * Every profile edit loads a new set of captcha parameters, keyed by the current user's id.
     */
    private fun getPowWrapper(): Single<CaptchaCheckParams> {
        return userInteractor.getUser()
            .flatMap {
                captchaRepository.loadCaptcha2(
                    CAPTCHA_METHOD.substringAfterLast(
                        PATH_SEPARATOR
                    ), it.userId.toString()
                )
            }
    }
}
