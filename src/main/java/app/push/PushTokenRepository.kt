/*
 * Adapts PushTokenInteractor to PushTokenProvider by forwarding both calls directly.
 */
package app.push

import app.push2.PushTokenInteractor
import io.reactivex.Single
import common.model.defaultString
import pushtoken.PushTokenProvider

class PushTokenRepository(private val pushTokenInteractor: PushTokenInteractor) : PushTokenProvider {

    override fun isAuthorized(): Single<Boolean> = pushTokenInteractor.isAuthorized()

    /**
     * Supplies String.defaultString() as the argument the interactor's method takes.
     */
    override fun getValidPushToken(): Single<String> {
        return pushTokenInteractor.getValidPushToken(String.defaultString())
    }
}
