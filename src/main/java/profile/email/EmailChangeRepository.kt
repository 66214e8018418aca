/*
 * Changes the user's login by sending a profile edit request backed by a loaded captcha.
 * changeLogin passes the edit data to sendEditRequest. That method first loads the captcha for the
 * current user, builds the request from its hash and id plus values from appSettingsManager, then
 * posts it with the user's token and unwraps the reply. The JSON result is held back two seconds
 * before it is wrapped into ChangeLoginResponse and then ChangeLoginResult.
 */
package profile.email

import app.account3.EditAccountData
import app.account3.EditProfileRequest
import app.auth.CaptchaLoader
import app.network2.ServiceGenerator
import app.response.BaseResponse
import app.utils.booleanToInt
import captcha2.CaptchaCheckParams
import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.data.models.profile.change.login.ChangeLoginResponse
import com.melvorix.onexuser.data.models.profile.change.login.ChangeLoginResult
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import login.EditLoginData
import org.melvorix.slots.feature.profile.data.email.EmailActionService

class EmailChangeRepository(
    serviceGenerator: ServiceGenerator,
    private val userManager: UserManager,
    private val captchaRepository: CaptchaLoader,
    private val appSettingsManager: GameInfo,
    private val userInteractor: UserInteractor
) {
    /**
     * This is a function, not a lazy value, so each call asks serviceGenerator for the service
     * again.
     */
    private val emailServiceLazy: () -> EmailActionService = {
        serviceGenerator.getService(EmailActionService::class)
    }

    /**
     * The two-second delay applies only after a successful reply; an error from any earlier step
     * passes straight through.
     */
    fun changeLogin(login: String, afterMillis: Boolean) = sendEditRequest(
        editData = EditLoginData(login, afterMillis.booleanToInt())
    )
        .delay(2, TimeUnit.SECONDS)
        .map(::ChangeLoginResponse)
        .map(::ChangeLoginResult)

    /**
     * Copies the captcha's found hash and id into powHash and task. It fills the remaining fields
     * from appSettingsManager getters at the moment the request is built.
     */
    private fun createEditRequest(powWrapper: CaptchaCheckParams, editProfileRequest: EditAccountData): EditProfileRequest {
        val powHash = powWrapper.foundedHash
        val taskId = powWrapper.captchaId
        return EditProfileRequest(
            editData = editProfileRequest,
            powHash = powHash,
            task = taskId,
            lang = appSettingsManager.getExtraInfo(),
            sdk = appSettingsManager.getSportId(),
            groupId = appSettingsManager.getGroupId(),
            country = appSettingsManager.getEventType()
        )
    }

    /**
     * The captcha must be loaded before the request exists, so token lookup and the network call
     * happen only after it succeeds.
     */
    private fun sendEditRequest(editData: EditAccountData): Single<JsonObject> {
        return getPowWrapper()
            .map { powWrapper -> createEditRequest(powWrapper, editData) }
            .flatMap { request ->
                userManager.withTokenSingle { token ->
                    emailServiceLazy().editProfileInfoSimple(token, appSettingsManager.getLeagueName(), request)
                }
            }
            .unwrapResponse()
    }

    private fun getPowWrapper(): Single<CaptchaCheckParams> {
        // substringBeforeLast drops the last segment, so the captcha is requested for
        // "Account/v1/Mb".
        val method = "Account/v1/Mb/ChangeUser".substringBeforeLast("/")
        return userInteractor.getUser()
            .flatMap { captchaRepository.loadCaptcha2(method, it.userId.toString()) }
    }

    /**
     * Reduces each BaseResponse to its JsonObject body through unwrap.
     */
    private fun Single<BaseResponse<JsonObject, ServerError>>.unwrapResponse(): Single<JsonObject> {
        return map { it.unwrap() }
    }

    companion object

}
