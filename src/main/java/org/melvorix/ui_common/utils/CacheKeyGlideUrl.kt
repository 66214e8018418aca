package org.melvorix.ui_common.utils

import com.bumptech.glide.load.model.GlideUrl

class CacheKeyGlideUrl(url: String) : GlideUrl(url) {
    // Ключ кэша - путь без схемы и хоста; при ошибке остаётся полный адрес.
    override fun getCacheKey(): String {
        var key: String = toStringUrl()
        // Only keys starting with "http" are shortened; any other key is used whole.
        if (key.startsWith("http")) {
            try {
                val withoutScheme = key.substring(key.indexOf("//") + 2)
                // If no slash follows the host, indexOf gives -1 and substring throws. For host h
                // and path /img/a.png the key is /img/a.png, so the same path on any host shares
                // one entry.
                key = withoutScheme.substring(withoutScheme.indexOf("/"))
            } catch (ignored: Exception) {
            }
        }
        return key
    }
}
