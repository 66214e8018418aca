package updates

import com.google.gson.annotations.SerializedName

/**
 * The release description at releases_android/one_x_games. minVersion and maxVersion are app
 * versions (a lower app is forced, or offered, to update), versionCode is the newest build and
 * excludedVersions lists the builds that must update.
 */
class UpdateInfo(
    @SerializedName("minVersion")
    val minVersion: Int = 0,
    @SerializedName("versionCode")
    val maxVersion: Int = 0,
    @SerializedName("buildVersion")
    val versionCode: Int = 0,
    @SerializedName("updateURL")
    val url: String = "",
    @SerializedName("forceUpdate")
    val excludedVersions: List<Long>? = null
)
