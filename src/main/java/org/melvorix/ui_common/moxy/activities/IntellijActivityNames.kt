package org.melvorix.ui_common.moxy.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

/**
 * Plain start of [activityClass] on top of the current screen (the SIP call screens and the
 * prophylaxis screen call it).
 */
fun <T : IntellijActivity> IntellijActivity.Companion.start(context: Context, activityClass: KClass<T>) {
    context.startActivity(Intent(context, activityClass.java))
}

/**
 * Keeps [disposable] until the activity is destroyed, as the member Disposable.addDisposable() does.
 */
fun IntellijActivity.addDisposable(disposable: Disposable) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposable.dispose()
        }
    })
}
