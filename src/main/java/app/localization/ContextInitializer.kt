/*
 * Declares a single callback that receives an Android Context to set itself up.
 */
package app.localization

import android.content.Context

interface ContextInitializer {
    fun initialize(context: Context)
}
