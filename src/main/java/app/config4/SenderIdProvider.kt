/*
 * Looks up the gcm_defaultSenderId string resource by name on every read. If no such resource
 * exists, getString is given id 0 and throws.
 */
package app.config4

import android.content.Context

class SenderIdProvider(private val context: Context) {

    val senderId: String
        get() {
            return context.getString(context.resources.getIdentifier("gcm_defaultSenderId", "string", context.packageName))
        }

}
