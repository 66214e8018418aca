package org.melvorix.ui_common.utils

/** The older name of the Glide url whose cache key ignores the host. */
typealias ImageUrl = CacheKeyGlideUrl
