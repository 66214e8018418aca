/*
 * Base for per-network login handlers tied to an Activity. Subclasses implement login, logout and
 * activity-result handling, and they report outcomes on events.
 */
package com.melvorix.social.core

import android.app.Activity
import android.content.Intent
import io.reactivex.Notification
import io.reactivex.subjects.PublishSubject

abstract class SocialInterface(val activity: Activity) {

    val events: PublishSubject<Notification<SocialData>> = PublishSubject.create()

    fun getString(resId: Int): String = activity.getString(resId)

    fun getString(resId: Int, vararg args: Any): String = activity.getString(resId, *args)

    fun postError(message: String) {
        // Errors are sent as onNext items that wrap a Notification, so the subject never
        // terminates and later logins still reach subscribers.
        events.onNext(Notification.createOnError(SocialException(message)))
    }

    fun postData(socialData: SocialData) {
        events.onNext(Notification.createOnNext(socialData))
    }

    abstract fun getTitleResId(): Int

    abstract fun login()

    abstract fun logout()

    abstract fun isLoginRequired(): Boolean

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
