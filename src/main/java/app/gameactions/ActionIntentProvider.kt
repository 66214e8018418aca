/*
 * Contract for anything that can build an Intent from a Context.
 */
package app.gameactions

import android.content.Context
import android.content.Intent

interface ActionIntentProvider {

    fun createIntent(context: Context): Intent

}
