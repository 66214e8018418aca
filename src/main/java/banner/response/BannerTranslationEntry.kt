/*
 * Gson key-value entry whose value is a Translation; the key is parsed but private, so only value
 * is readable.
 */
package banner.response

import com.google.gson.annotations.SerializedName
import com.garretia.data.info.banners.entity.translation.Translation

class BannerTranslationEntry {
    @SerializedName("key")
    private val key: String? = null
    @SerializedName("value")
    val value: Translation? = null
}
