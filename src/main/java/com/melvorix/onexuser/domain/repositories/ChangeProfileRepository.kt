/*
 * Sends the user's profile-change requests to the profile settings service and turns the replies
 * into domain results. Profile, email, login, lock and notification edits all get a proof-of-work
 * captcha for the user, build a request from app settings, send it with the user's token and check
 * the reply's "Form" errors. Password change is one chain: captcha, encryption of both passwords
 * with one timestamp, a first request that returns a temporary token, a profile lookup for the
 * phone, a password check, and a second step that reuses the same encrypted password, time and
 * user id. Document types are held in memory for the last countryId and typeId that loaded them.
 */
package com.melvorix.onexuser.domain.repositories

import com.google.gson.JsonObject
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.data.network.ServiceGenerator
import app.json.getMappedObject as getObject
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexcore.utils.ext.toInt
import app.response.BaseResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateSimple
import com.melvorix.onexuser.data.models.accountchange.password.ChangePasswordRequest
import com.melvorix.onexuser.data.models.accountchange.password.ChangePasswordStep2Request
import com.melvorix.onexuser.data.models.captcha.PowWrapper
import app.account3.PasswordChangeBody as CheckPasswordRequest
import com.melvorix.onexuser.data.models.profile.EditData
import com.melvorix.onexuser.data.models.profile.EditEmailData
import com.melvorix.onexuser.data.models.profile.EditLockEmailAuthData
import com.melvorix.onexuser.data.models.profile.EditLoginData
import com.melvorix.onexuser.data.models.profile.EditNotificationsData
import com.melvorix.onexuser.data.models.profile.EditProfileData
import com.melvorix.onexuser.data.models.profile.EditProfileRequest
import com.melvorix.onexuser.data.models.profile.EditProfileSimpleRequest
import com.melvorix.onexuser.data.models.profile.EmailActivationResponse
import com.melvorix.onexuser.data.models.profile.change.ChangeProfileResponse
import com.melvorix.onexuser.data.models.profile.change.login.ChangeLogin
import com.melvorix.onexuser.data.models.profile.change.login.ChangeLoginResponse
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest
import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.data.network.services.ProfileSettingsService
import com.melvorix.onexuser.domain.ICryptoPassManager
import com.melvorix.onexuser.domain.entity.ChangeProfileErrorForm
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.data.models.profile.toJson
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Holds mutable state only in the document-type cache. Every other call builds its request from
 * scratch.
 */
class ChangeProfileRepository(
    serviceGenerator: ServiceGenerator,
    private val captchaRepository: CaptchaRepository,
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    private val cryptoPassManager: ICryptoPassManager
) {

    /**
     * A lambda rather than a value, so getService runs again on each service.invoke() and is not
     * resolved once at construction.
     */
    private val service = { serviceGenerator.getService(ProfileSettingsService::class) }
    /**
     * Null until the first successful getDocumentTypes call. After that it is replaced only by a
     * later successful load.
     */
    private var documentTypes: List<DocumentType>? = null

    /** The countryId and typeId that documentTypes were loaded for. */
    private var documentTypesKey: Pair<Int, Int>? = null

    /**
     * Only the text after the last "/" of these keys is used, as the method name sent to
     * loadCaptchaPow. For example, "ChangeUser" and "ChangePassword".
     */
    companion object {
        private const val ACTION_CHANGE_PROFILE_SETTINGS_KEY = "Account/v1/Mb/ChangeUser"
        private const val ACTION_CHANGE_PASSWORD_KEY = "Account/v1/Mb/ChangePassword"
    }

    /**
     * Runs in order: captcha for the current user, then the simple request built from editData,
     * then the call with the user's token, then the Form error check. A failure at any step ends
     * the Single with that error.
     */
    private fun editProfileInfoSimple(editData: EditData): Single<JsonObject> {
        return getPowWrapper()
            .map { powWrapper ->
                buildEditProfileSimpleRequest(powWrapper, editData)
            }.flatMap { request ->
                userManager.withTokenSingle { service.invoke().editProfileInfoSimple(it, appSettingsManager.getCountryCode(), request) }
            }.extractFromJson()
    }

    /**
     * Runs after unwrap. A reply with no "Form" object, or one whose errors list is null or empty,
     * passes through unchanged. Otherwise only the first error decides the failure.
     */
    @Suppress("IfThenToElvis")
    private fun Single<BaseResponse<JsonObject, ServerError>>.extractFromJson(): Single<JsonObject> {
        return this.map { it.unwrap() }
            .map { jsonObject ->
                val changeProfileErrorForm = jsonObject.getObject("Form", ::ChangeProfileErrorForm)
                if (changeProfileErrorForm != null) {
                    val errors = changeProfileErrorForm.errors
                    if (!errors.isNullOrEmpty()) {
                        // A first error with a message becomes a ServerException carrying that
                        // text. One whose message is null becomes a BadDataResponseException.
                        errors[0].message?.let {
                            throw ServerException(it)
                        } ?: throw BadDataResponseException()
                    }
                }
                return@map jsonObject
            }
    }

    /**
     * The captcha value goes into imageText and the captcha id into captchaCryptId. Language,
     * partner, group and whence are read from appSettingsManager each time a request is built.
     */
    private fun buildEditProfileSimpleRequest(
        powWrapper: PowWrapper,
        editData: EditData
    ): EditProfileSimpleRequest =
        EditProfileSimpleRequest(
            data = editData,
            imageText = powWrapper.captchaValue,
            captchaCryptId = powWrapper.captchaId,
            language = appSettingsManager.getUserAgent(),
            partner = appSettingsManager.getPartnerId(),
            group = appSettingsManager.getGroupId(),
            whence = appSettingsManager.getServerType()
        )

    private fun getPowWrapper(): Single<PowWrapper> {
        // Gives "ChangeUser". The captcha is then loaded for that method and the user's id as a
        // string.
        val method = ACTION_CHANGE_PROFILE_SETTINGS_KEY.substringAfterLast("/")
        return userManager.getUser().flatMap { user ->
            captchaRepository.loadCaptchaPow(method, user.userId.toString())
        }
    }

    /**
     * Needs no captcha. Only the token supplied by withTokenObservable goes to the service.
     */
    fun activateEmail(): Observable<EmailActivationResponse> =
        userManager.withTokenObservable { token: String -> service.invoke().activateEmail(token) }

    /**
     * Returns the result of the second step, paired with the phone from the profile. The phone is
     * an empty string when the activation type does not use the phone.
     */
    fun changePassword(password: String, newPassword: String): Single<Pair<BaseValidate, String>> {
        val method = ACTION_CHANGE_PASSWORD_KEY.substringAfterLast("/")
        // These locals are written by earlier stages and read by later ones. The values match only
        // because each stage runs after the one before it has succeeded.
        var time = 0L
        var resultPwd = ""
        var userID = ""
        // doOnSuccess stores the user id so the captcha request and changePasswordStep2DataRequest
        // get the same string.
        return userManager.getUser()
            .doOnSuccess { userID = it.userId.toString() }
            .flatMap { captchaRepository.loadCaptchaPow(method, userID) }
            .map { powWrapper ->
                time = System.currentTimeMillis() / 1000
                // Both passwords are encrypted with the same time in seconds. For example,
                // 1700000000123 ms gives 1700000000. resultPwd and time are kept so the second
                // step can send exactly the values the server saw in the first.
                resultPwd = cryptoPassManager.encryptPassword(newPassword, time)
                val oldPassEncrypted = cryptoPassManager.encryptPassword(password, time)
                ChangePasswordRequest(
                    date = time,
                    newPassword = resultPwd,
                    oldPassword = oldPassEncrypted,
                    captchaId = powWrapper.captchaId,
                    captchaValue = powWrapper.captchaValue
                )
            }
            .flatMap { request: ChangePasswordRequest ->
                userManager.withTokenSingle { service.invoke().changePassword(it, request) }
            }
            .map { it.unwrap() }
            .map { TemporaryToken(it.token) }
            .flatMap { token: TemporaryToken ->
                userManager.userProfile()
                    .flatMap { profileInfo ->
                        if (profileInfo.activationType == UserActivationType.PHONE || profileInfo.activationType == UserActivationType.PHONE_AND_MAIL) {
                            // Phone is returned only for PHONE or PHONE_AND_MAIL activation. Every
                            // other type falls through to an empty string.
                            return@flatMap Single.just(Pair(token, profileInfo.phone))
                        }
                        Single.just(Pair(token, ""))
                    }
            }
            .flatMap { tokenToPhone ->
                checkPassword(newPassword, true)
                    .flatMap { changePasswordStep2DataRequest(tokenToPhone.first, resultPwd, time, userID) }
                    .map { Pair(it, tokenToPhone.second) }
            }
    }

    /**
     * Public so the second step can be called on its own with a token, an encrypted password, a
     * time and a user id. These must match the values used in the first step.
     */
    fun changePasswordStep2DataRequest(
        token: TemporaryToken,
        encryptedNew: String,
        time: Long,
        userId: String
    ): Single<BaseValidate> {
        val request = ChangePasswordStep2Request(
            data = ChangePasswordStep2Request.ChangePasswordStep2DataRequest(time, encryptedNew, userId),
            token = TemporaryTokenRequest(token)
        )
        // Not wrapped in withTokenSingle. The user is identified by the temporary token, its
        // guid and the user id in the request.
        return service.invoke().checkPassSecondStep(request)
            .map { it.unwrap() }
            .map { accountChange ->
                if (accountChange.token != null) {
                    // A reply that carries another token means a further step is required, so the
                    // caller gets a TemporaryToken.
                    return@map TemporaryToken(accountChange.token)
                }
                // With no token in the reply, the reply is wrapped as ValidateSimple.
                return@map ValidateSimple(accountChange)
            }
    }

    /**
     * Encrypts with the current time in seconds. It sends no captcha and no user token, only the
     * encrypted password, the time and a user id.
     */
    fun checkPassword(password: String, needSendUserId: Boolean): Single<Boolean> {
        val time = System.currentTimeMillis() / 1000
        val encryptedPass = cryptoPassManager.encryptPassword(password, time)
        val getUserIdSingle = if (needSendUserId) {
            userManager.userId
        } else {
            // When needSendUserId is false, -1 is sent in place of a real user id.
            Single.just(-1L)
        }
        return getUserIdSingle
            .flatMap { userId ->
                service.invoke().checkPassword(
                    CheckPasswordRequest(
                        CheckPasswordRequest.Data(
                            password = encryptedPass,
                            time = time,
                            userId = userId
                        )
                    )
                ).map { it.unwrap() }
            }
    }

    /**
     * The JSON reply is read as a ChangeProfileResponse. A null message turns into an empty
     * string.
     */
    fun editEmail(email: String): Single<String> =
        editProfileInfoSimple(EditEmailData(email))
            .map(::ChangeProfileResponse)
            .map { it.message ?: "" }

    /**
     * The int is passed unchanged into EditLockEmailAuthData.
     */
    fun editLockEmailAuth(needEnableLock: Int): Single<JsonObject> =
        editProfileInfoSimple(EditLockEmailAuthData(needEnableLock))

    fun editProfile(
        name: String,
        surname: String,
        middleName: String,
        birthday: String,
        birthPlace: String,
        regionId: Int,
        districtId: Int,
        cityId: Int,
        docTypeId: Int,
        passportSeries: String,
        passportNumber: String,
        passportDt: String,
        passportWho: String,
        address: String,
        inn: String,
        bankAccountNumber: String
    ): Single<ChangeProfileResponse> {
        // The fields are serialized to a JsonObject and sent through editProfileInfo. That path
        // uses the full EditProfileRequest, not the simple one.
        return editProfileInfo(
            EditProfileData(
                name,
                surname,
                middleName,
                birthday,
                birthPlace,
                regionId,
                districtId,
                cityId,
                docTypeId,
                passportSeries,
                passportNumber,
                passportDt,
                passportWho,
                address,
                inn,
                bankAccountNumber
            ).toJson()
        )
            .map(::ChangeProfileResponse)
    }

    fun getDocumentTypes(countryId: Int, typeId: Int): Single<List<DocumentType>> {
        // The first successful list is kept and returned without a request while countryId and
        // typeId match the ones it was loaded for. Only success is stored, so an error leaves the
        // next call free to retry.
        val documentTypes = documentTypes
        if (documentTypes != null && documentTypesKey == (countryId to typeId)) {
            return Single.just(documentTypes)
        }
        // On a cache miss, each item of the unwrapped list is wrapped in DocumentType. The user
        // agent is sent along with countryId and typeId.
        return service.invoke()
            .getDocumentTypes(countryId, appSettingsManager.getUserAgent(), typeId)
            .map { it.unwrap() }
            .map { documentTypeSettingsList -> documentTypeSettingsList.map { DocumentType(it) } }
            .doOnSuccess {
                this.documentTypes = it
                documentTypesKey = countryId to typeId
            }
    }

    /**
     * True once any list has loaded, whatever countryId and typeId it was loaded for.
     */
    fun hasDocumentTypes(): Boolean = documentTypes != null

    /**
     * Follows the same captcha, token and Form-error steps as editProfileInfoSimple. The
     * difference is that the data is a prebuilt JsonObject.
     */
    internal fun editProfileInfo(profileRequest: JsonObject): Single<JsonObject> =
        getPowWrapper()
            .map { powWrapper ->
                buildEditProfileRequest(powWrapper, profileRequest)
            }
            .flatMap { request ->
                userManager.withTokenSingle {
                    // The country code from appSettingsManager is sent as appGuid.
                    service.invoke().editProfileInfo(
                        token = it,
                        appGuid = appSettingsManager.getCountryCode(),
                        changeUserRequest = request
                    )
                }
            }
            .extractFromJson()

    /**
     * Matches buildEditProfileSimpleRequest field for field. Only the request type and the type of
     * data differ.
     */
    private fun buildEditProfileRequest(powWrapper: PowWrapper, jsonObject: JsonObject): EditProfileRequest {
        return EditProfileRequest(
            data = jsonObject,
            imageText = powWrapper.captchaValue,
            captchaCryptId = powWrapper.captchaId,
            language = appSettingsManager.getUserAgent(),
            partner = appSettingsManager.getPartnerId(),
            group = appSettingsManager.getGroupId(),
            whence = appSettingsManager.getServerType()
        )
    }

    /**
     * isSocial goes through toInt before it is sent. The JSON reply is then wrapped first as
     * ChangeLoginResponse and then as ChangeLogin.
     */
    fun saveLogin(login: String, isSocial: Boolean): Single<ChangeLogin> =
        editProfileInfoSimple(EditLoginData(login, isSocial.toInt()))
            .map(::ChangeLoginResponse)
            .map(::ChangeLogin)

    /**
     * The four ints are passed unchanged into EditNotificationsData, in the order given. The raw
     * JSON reply is returned after the Form error check.
     */
    fun editNotifications(sendMail: Int, smsInfo: Int, smsSale: Int, callBet: Int): Single<JsonObject> =
        editProfileInfoSimple(EditNotificationsData(sendMail, smsInfo, smsSale, callBet))
}
