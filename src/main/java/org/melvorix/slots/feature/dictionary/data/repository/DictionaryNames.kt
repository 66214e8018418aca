package org.melvorix.slots.feature.dictionary.data.repository

import app.localization.LocaleString
import com.melvorix.onexcore.domain.AppSettingsManager

// The names DictionaryRepository reads, joined to the members of the settings and string types.

/** The current language code. */
internal val AppSettingsManager.lang: String
    get() = languageCode

/** The site id the translations service takes as its repository id. */
internal val AppSettingsManager.appId: Int
    get() = siteId

internal val LocaleString.lang: String
    get() = locale
