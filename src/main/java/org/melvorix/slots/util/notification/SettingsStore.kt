package org.melvorix.slots.util.notification

import org.melvorix.slots.feature.notification.presentation.PrefsStore

// The messaging services of the older twin and the games shell keep their channel, sound and
// hash settings here: the same per-class preferences file as the current service's PrefsStore.
typealias SettingsStore = PrefsStore

fun PrefsStore.getString(key: String): String? = getValue(key)

fun PrefsStore.putString(key: String, value: String) = putValue(key, value)
