package permission

import android.content.Context
import org.melvorix.ui_common.utils.AndroidUtils

/**
 * Opens the system screen that grants drawing over other apps (the SIP call's floating end button).
 */
object OverlayPermission {
    fun request(context: Context) = AndroidUtils.requestOverlayPermission(context)
}
