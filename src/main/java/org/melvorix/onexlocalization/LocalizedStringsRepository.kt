/*
 * Looks up overriding strings by resource id and adds them in bulk.
 */
package org.melvorix.onexlocalization

interface LocalizedStringsRepository {
    operator fun get(id: Int): String?
    fun addStrings(strings: List<Pair<String, String>>)
}
