/*
 * Forwards each Analytics call to a FirebaseAnalytics instance that is fetched once from the
 * context.
 */
package app.analytics2

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.os.bundleOf
import app.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseAnalyticsTracker(context: Context) : Analytics {

    @SuppressLint("MissingPermission")
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(event: String, params: Map<String, Any?>) {
        // The map is spread as pairs into bundleOf, so each entry becomes one Bundle key.
        analytics.logEvent(event, bundleOf(*params.toList().toTypedArray()))
    }

    override fun setUserProperty(name: String, value: String) {
        analytics.setUserProperty(name, value)
    }

    override fun resetUserId() {
        // Clears the userId user property by setting it to null.
        analytics.setUserProperty("userId", null)
    }

    override fun logSimpleEvent(event: String) {
        analytics.logEvent(event, null)
    }

    companion object
}
