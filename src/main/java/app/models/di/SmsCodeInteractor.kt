/*
 * Confirms SMS codes and fetches resend timers against the SMS repository, which holds the current
 * temporary token between calls. Confirming a code clears the token on success, and each timer
 * request replaces it with the token from the resend answer.
 */
package app.models.di

import io.reactivex.Completable
import io.reactivex.Single
import app.auth.SmsActivationRepository
import results.GpResult
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken

class SmsCodeInteractor(
    private val smsRepository: SmsActivationRepository
) {

    /**
     * Check for correct sms code and delete saved token if code is correct
     */
    fun confirmCode(code: String): Completable {
        return smsRepository.getToken()
            .flatMap { confirmTokenCode(code, it) }
            .ignoreElement()
    }

    fun sendEmailCode(email: String): Single<Int> {
        return smsRepository.activateEmail(email)
            .flatMap { requestSmsCode(it) }
    }

    /**
     * The offline flag is false here. The token is cleared only after a successful check, so a
     * wrong code keeps it for another try.
     */
    private fun confirmTokenCode(code: String, token: AuthToken): Single<GpResult> {
        return smsRepository.checkSmsCode(code, token, false)
            .map { GpResult(it) }
            .doOnSuccess { releaseSmsRequest() }
    }

    private fun releaseSmsRequest() {
        smsRepository.clearToken()
    }

    private fun requestSmsCode(token: AuthToken): Single<Int> {
        return getResendTimer()
    }

    /**
     * Order matters: the reply token is stored before the wait time is taken from changeId, so the
     * next resend uses the new token.
     */
    fun getResendTimer(): Single<Int> {
        return smsRepository.getToken()
            .flatMap { requestResendTimer(it) }
            .doOnSuccess { storeResendToken(it) }
            .map { extractResendTime(it) }
    }

    private fun requestResendTimer(token: AuthToken): Single<SendSms> {
        return smsRepository.resendSms(token)
    }

    private fun storeResendToken(response: SendSms) {
        smsRepository.storeToken(response.token)
    }

    private fun extractResendTime(sms: SendSms): Int {
        // The resend answer's number is its resend wait.
        return sms.changeId
    }
}
