package org.melvorix.slots.common.module

import org.melvorix.slots.di.ApiConfig

/**
 * The base addresses the older screens build image and content URLs on. As in ServiceModule
 * beside it, every module is served by the one API host (ApiConfig.baseUrl).
 */
enum class ModuleUrls {
    SQUARE_IMAGES;

    fun getBaseUrl(): String = ApiConfig.baseUrl
}
