package com.garretia.data.info.banners.entity.translation

/**
 * One node of a rule text as the rules repository prepares it (missing values stay null);
 * banners.TranslationMapper turns the tree into translation.TranslationModel.
 */
data class TranslationEntity(
    val id: String? = null,
    val title: String? = null,
    val localizedTexts: Map<String, String>? = null,
    val key: String? = null,
    val text: String? = null,
    val href: HrefEntity? = null,
    val children: List<TranslationEntity>? = null
)
