/*
 * Headless fragment that runs social logins for a host fragment. attachTo must come first: it sets
 * the callback, adds itself under the tag SocialManager in place of any earlier instance, and
 * builds one handler per requested network. launch starts a handler's login. onActivityResult then
 * routes the result to that handler and passes success, with cleaned names, to the callback, or
 * shows an error.
 */
package social.auth

import android.annotation.SuppressLint
import android.content.Intent
import androidx.fragment.app.Fragment
import app.inputfilters.NameValidator
import app.social.mailru.MailruSocial
import com.melvorix.social.R
import com.melvorix.social.SocialNetwork
import com.melvorix.social.SocialSdk
import com.melvorix.social.core.SocialException
import com.melvorix.social.socials.GoogleSocial
import com.melvorix.social.socials.OdnoklassnikiSocial
import com.melvorix.social.socials.TwitterSocial
import instagram.InstagramSocial
import org.melvorix.ui_common.snackbar.showForFragmentText
import io.reactivex.Notification
import social.auth2.YandexLoginHelper
import telegram.TelegramSocial
import rules4.VkSocial

class SocialFragment() : Fragment() {

    /**
     * Filled by attachTo in the order of socialObjects. Lookups take the first match, so if a
     * network is listed twice, only its first handler is reachable.
     */
    private val handlers = arrayListOf<SocialAuthorizer>()
    lateinit var callback: (SocialData) -> Unit

    /**
     * Passes name and surname through NameValidator before delivery. All other fields are left
     * unchanged.
     */
    private fun localizeData(data: SocialData): SocialData {
        val person = data.person.copy(
            name = NameValidator.validate(data.person.name),
            surname = NameValidator.validate(data.person.surname)
        )

        return data.copy(person = person)
    }

    private fun findHandler(social: SocialNetwork): SocialAuthorizer? {
        return when(social) {
            SocialNetwork.TWITTER -> handlers.firstOrNull { it is TwitterSocial }
            SocialNetwork.YANDEX -> handlers.firstOrNull { it is YandexLoginHelper }
            SocialNetwork.MAILRU -> handlers.firstOrNull { it is MailruSocial }
            SocialNetwork.INSTAGRAM -> handlers.firstOrNull { it is InstagramSocial }
            SocialNetwork.GOOGLE -> handlers.firstOrNull { it is GoogleSocial }
            SocialNetwork.VK -> handlers.firstOrNull { it is VkSocial }
            SocialNetwork.OK -> handlers.firstOrNull { it is OdnoklassnikiSocial }
            SocialNetwork.TELEGRAM -> handlers.firstOrNull { it is TelegramSocial }
            SocialNetwork.UNKNOWN -> null
        }
    }

    /**
     * A notification carries an error, a value or neither. An error with no message shows nothing,
     * and a completion notification does nothing.
     */
    private fun handleResult(outcome: Notification<SocialData>) {
        if (outcome.isOnError) {
            outcome.error?.message?.let { showError(it) }
        }
        if (outcome.isOnNext) {
            outcome.value?.let { callback(localizeData(it)) }
        }
    }

    fun attachTo(fragment: Fragment, socialObjects: List<SocialNetwork>, callback: (SocialData) -> Unit, telegramAppId: Int) {
        handlers.clear()

        this.callback = callback

        // If the host has no activity or fragment manager, attachTo returns with the callback set
        // but no handlers, so launch later does nothing.
        val activity = fragment.activity ?: return
        val fragmentManager = fragment.parentFragment?.fragmentManager ?: fragment.fragmentManager ?: return

        if (!SocialSdk.isInitialized) {
            throw SocialException(activity.getString(R.string.starter_init_error))
        }

        fragmentManager.beginTransaction().apply {
            val finded = fragmentManager.findFragmentByTag("SocialManager")
            if (finded != null) {
                remove(finded)
            }
            add(this@SocialFragment, "SocialManager")
            commit()
        }

        for (social in socialObjects) {
            val handler = when (social) {
                SocialNetwork.TWITTER -> TwitterSocial(activity)
                SocialNetwork.YANDEX -> YandexLoginHelper(activity)
                SocialNetwork.MAILRU -> MailruSocial(activity)
                SocialNetwork.INSTAGRAM -> InstagramSocial(activity)
                SocialNetwork.GOOGLE -> GoogleSocial(activity)
                SocialNetwork.VK -> VkSocial(activity)
                SocialNetwork.OK -> OdnoklassnikiSocial(activity)
                SocialNetwork.TELEGRAM -> TelegramSocial(activity, telegramAppId)
                // UNKNOWN has no handler. Passing it throws, even though the fragment has already
                // been committed.
                SocialNetwork.UNKNOWN -> throw NotImplementedError()
            }

            handlers.add(handler)
        }
    }

    fun launch(social: SocialNetwork) {
        // Networks with no handler, including UNKNOWN, are ignored. login runs only when the
        // handler reports that it is needed.
        findHandler(social)?.apply {
            prepare()
            if (isLoginNeeded()) login()
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The subscription must come before handleActivityResult: a PublishSubject does not
        // replay, so a result posted synchronously would otherwise be lost. Request codes that
        // match no handler are ignored.
        handlers.firstOrNull { it.requestCode == requestCode }?.also {
            // One result is posted per activity result, so one is taken.
            it.results.take(1).subscribe({ handleResult(it) }, { handleFailure(it) })
            it.handleActivityResult(requestCode, resultCode, data)
        }
    }

    // HELPERS
    private fun showError(message: String) {
        showForFragmentText(message = message)
    }

    /**
     * Failures of the stream itself show only a generic message. The throwable is not shown.
     */
    private fun handleFailure(t: Throwable) {
        showError(getString(R.string.something_wrong))
    }

    companion object {

    }
}
