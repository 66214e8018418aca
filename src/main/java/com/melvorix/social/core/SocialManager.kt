/*
 * A headless fragment that creates login providers for the chosen networks, attaches itself to the
 * host's fragment manager under a fixed tag, starts logins and routes activity results back to the
 * provider that owns them. initSocials must run first: it fills the provider list, sets the
 * callback and registers this fragment so it receives onActivityResult. Each matched result
 * subscribes to that provider's events and passes every emitted SocialData to the callback,
 * keeping only the newest subscription alive.
 */
package com.melvorix.social.core

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.melvorix.social.R
import com.melvorix.social.Social
import com.melvorix.social.SocialBuilder
import com.melvorix.social.socials.GoogleSocial
import com.melvorix.social.socials.OkSocial
import com.melvorix.social.socials.TwitterSocial
import com.melvorix.social.socials.VKSocial
import com.melvorix.social.socials.instagram.InstagramSocial
import com.melvorix.social.socials.mailru.MailruSocial
import com.melvorix.social.socials.telegram.TelegramSocial
import com.melvorix.social.socials.yandex.YandexSocial

class SocialManager : Fragment() {

    lateinit var callback: (SocialData) -> Unit

    private val socials = mutableListOf<SocialInterface>()

    /**
     * Disposer of the latest result subscription; each new result disposes the previous one before
     * subscribing again.
     */
    private var disposeLast: (() -> Unit)? = null

    /**
     * Returns the first provider of the class for that network, or null for UNKNOWN or any network
     * not passed to initSocials.
     */
    private fun findSocial(social: Social): SocialInterface? {
        return when (social) {
            Social.TWITTER -> socials.firstOrNull { it is TwitterSocial }
            Social.YANDEX -> socials.firstOrNull { it is YandexSocial }
            Social.MAILRU -> socials.firstOrNull { it is MailruSocial }
            Social.INSTAGRAM -> socials.firstOrNull { it is InstagramSocial }
            Social.VK -> socials.firstOrNull { it is VKSocial }
            Social.OK -> socials.firstOrNull { it is OkSocial }
            Social.GOOGLE -> socials.firstOrNull { it is GoogleSocial }
            Social.TELEGRAM -> socials.firstOrNull { it is TelegramSocial }
            Social.UNKNOWN -> null
        }
    }

    fun initSocials(
        fragment: Fragment,
        socialObjects: List<Social>,
        callback: (SocialData) -> Unit,
        socialId: Int
    ) {
        // Clearing first makes a repeated call replace the providers rather than add to them.
        socials.clear()
        this.callback = callback
        // If the fragment has no activity or fragment manager, the method returns here with the
        // callback set and the list left empty.
        val context = fragment.activity ?: return
        val fragmentManager = (fragment.parentFragment?.fragmentManager ?: fragment.fragmentManager)
            ?: return
        // Initialization stops here if the builder has not been initialized.
        if (!SocialBuilder.isInitialized())
            throw SocialException(
                context.getString(R.string.starter_init_error)
            )
        val transaction = fragmentManager.beginTransaction()
        // Removing any instance already under TAG leaves one SocialManager in the manager; the
        // commit is scheduled, not run at once.
        var currentFragment = fragmentManager.findFragmentByTag(TAG)
        if (currentFragment != null) {
            transaction.remove(currentFragment)
        }
        currentFragment = this
        transaction.add(currentFragment, TAG)
        transaction.commit()
        socialObjects.forEach {
            val social = when (it) {
                Social.TWITTER -> TwitterSocial(context)
                Social.YANDEX -> YandexSocial(context)
                Social.MAILRU -> MailruSocial(context)
                Social.INSTAGRAM -> InstagramSocial(context)
                Social.GOOGLE -> GoogleSocial(context)
                Social.VK -> VKSocial(context)
                Social.OK -> OkSocial(context)
                // Only Telegram receives socialId.
                Social.TELEGRAM -> TelegramSocial(context, socialId)
                // An UNKNOWN entry aborts the loop, leaving providers built before it in the list.
                Social.UNKNOWN -> throw NotImplementedError()
            }
            socials.add(social)
        }
    }

    /**
     * Logging out first means each login starts fresh; networks not registered are ignored.
     */
    fun login(social: Social) {
        findSocial(social)?.let {
            it.logout()
            if (it.isLoginRequired()) {
                it.login()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result goes to the provider whose getTitleResId equals requestCode; results with any
        // other code are ignored.
        socials.firstOrNull { it.getTitleResId() == requestCode }?.run {
            disposeLast?.invoke()
            // materialize turns stream errors into notifications, so their message appears as a
            // toast.
            val subscription = events.materialize().subscribe({
                if (it.isOnError) {
                    it.error?.message?.run { showToast(this) }
                }
                if (it.isOnNext && it.value != null)
                    callback(it.value!!)
            }, {
                showToast(getString(R.string.something_wrong))
            })
            disposeLast = subscription::dispose
            // The provider handles the result only after the subscription is in place.
            onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "SocialManager"
    }
}
