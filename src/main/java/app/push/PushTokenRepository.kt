package app.push

import interactor.PushTokenInteractor
import mu.v_2
import org.melvorix.ui_common.utils.getEmptyText
import pushtoken.PushTokenProvider

/**
 * Adapts PushTokenInteractor to PushTokenProvider. Both methods only forward to the interactor.
 */
class PushTokenRepository(private val pushTokenInteractor: PushTokenInteractor) : PushTokenProvider {

    override fun isAuthorized(): v_2<Boolean> = pushTokenInteractor.isAuthorized()

    override fun getValidPushToken(): v_2<String> {
        return pushTokenInteractor.getValidPushToken(String.getEmptyText())
    }
}
