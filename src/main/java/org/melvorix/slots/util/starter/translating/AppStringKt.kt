/*
 * Small list helpers for app string entities.
 */
package org.melvorix.slots.util.starter.translating

import org.melvorix.onexdatabase.entity.AppString
import org.melvorix.onexdatabase.entity.AppStringKV

/**
 * Keeps only entries whose locale, key and value are all non-empty.
 */
fun List<AppString>.filterNotEmpty() = filter { it.locale.isNotEmpty() && it.key.isNotEmpty() && it.value.isNotEmpty() }

fun List<AppStringKV>.toPairs() = map { it.key to it.value }
