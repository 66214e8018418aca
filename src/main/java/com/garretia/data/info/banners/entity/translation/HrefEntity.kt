package com.garretia.data.info.banners.entity.translation

/**
 * A rule text's link as the rules repository prepares it; banners.HrefModelMapper copies it field by
 * field into translation.HrefModel.
 */
data class HrefEntity(
    val link: String = "",
    val title: String = "",
    val type: String = "",
    val value: String = ""
)
