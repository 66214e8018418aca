/*
 * Uses the URL without scheme and host as the Glide cache key, so the same path from different
 * hosts shares one cache entry.
 */
package com.melvorix.utils

import com.bumptech.glide.load.model.GlideUrl

class GlideCutUrl(url: String) : GlideUrl(url) {
    override fun getCacheKey(): String {
        var p: String = toStringUrl()
        if (p.startsWith("http"))
            try {
                p = p.substring(p.indexOf("//") + 2).run {
                    substring(indexOf("/"))
                }
            } catch (e: Exception) {
            }
        return p
    }
}
