package org.melvorix.slots.util

import android.app.Activity
import android.content.Intent
import com.melvorix.rx.applySchedulers
import io.reactivex.Single
import kotlin.Pair
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.keystore.KeyStoreProvider

object LogoutUtils {

    fun logout(activity: Activity, loginInfo: Pair<Long, String>) {
        Single.just(true)
            .doOnSuccess {
                // Session state is cleared in this order: the stored user and tokens, then the
                // keystore key (skipped when there is no provider instance).
                ApplicationLoader.instance.appComponent.tokenManager.clearUserData()
                KeyStoreProvider.getInstance()?.resetKey()
            }
            .applySchedulers()
            .subscribe({
                // Runs only after cleanup succeeds. It restarts the same activity class with the
                // login info as an extra. On failure the error is only printed and no navigation
                // happens.
                val intent = Intent(activity, activity::class.java)
                intent.putExtra("EXTRA_LOGIN_INFO", loginInfo)
                activity.startActivity(intent)
            }, {
                it.printStackTrace()
            })
    }
}
