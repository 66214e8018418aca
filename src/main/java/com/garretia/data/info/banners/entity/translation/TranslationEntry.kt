package com.garretia.data.info.banners.entity.translation

/**
 * One filled-in banner translation (title, description, image, link, nested items): the news
 * module's Translation, built from the substituted JSON and the service name.
 */
typealias TranslationEntry = com.melvorix.onexnews.data.entity.translation.Translation
