/*
 * Base class for a single login handler. Subclasses supply the request code and the prepare, login
 * and result steps. They report outcomes through the shared results subject.
 */
package social.auth

import android.app.Activity
import android.content.Intent
import com.melvorix.social.core.SocialException
import io.reactivex.subjects.PublishSubject
import io.reactivex.Notification

abstract class SocialAuthorizer(val activity: Activity) {

    val results: PublishSubject<Notification<SocialData>> = PublishSubject.create()

    fun getString(resId: Int): String = activity.getString(resId)

    fun getFormattedString(resId: Int, vararg args: Any): String = activity.getString(resId, *args)

    abstract val requestCode: Int

    abstract fun prepare()

    abstract fun isLoginNeeded(): Boolean

    abstract fun login()

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Errors are sent as onError Notification values through onNext, so results never terminates
     * and can still be used for later logins.
     */
    fun postError(message: String) = results.onNext(Notification.createOnError(SocialException(message)))

    fun postSocialData(socialData: SocialData) = results.onNext(Notification.createOnNext(socialData))
}
