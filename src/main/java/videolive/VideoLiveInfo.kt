/*
 * Gson model: an enabled flag and an optional notifications-blocked flag.
 */
package videolive

import com.google.gson.annotations.SerializedName
import flags.BoolValue

data class VideoLiveInfo(
    @SerializedName("enabled")
    val enabled: BoolValue,

    @SerializedName("is_notifications_blocked")
    val isNotificationsBlocked: BoolValue?
)
