/*
 * Screen opened through an Intent built from a Context, carrying an arguments Bundle.
 */
package navigation2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import navigation.Screen

interface ScreenEntry : Screen {

    val arguments: Bundle

    fun createIntent(context: Context): Intent
}
