package app.strings

import android.content.Context
import app.localization.LocalizedStringsRepository

/**
 * Maps loaded strings to string resource ids. A key ending with "_" + flavor applies only to that
 * flavor and takes priority over the plain key.
 **/
class StringResolver(private val context: Context, private val flavor: String) :
    LocalizedStringsRepository {
    private val primaryStrings = mutableMapOf<Int, String>()
    private val secondaryStrings = mutableMapOf<Int, String>()

    /** @param list List of pairs in format <String, String>(stringName, stringValue)
     * @param map Map of pairs in format <Int, String>(stringId for android purpose, stringValue), cleared and refilled from list **/
    private fun fillMap(list: List<Pair<String, String>>, map: MutableMap<Int, String>) {
        // Both maps are rebuilt from scratch, so each call drops every string set by the previous
        // call for that map.
        map.clear()
        list.forEach {
            var key = it.first
            var value = it.second
            // Turns the two-character escape backslash-n from the loaded text into a real line
            // break.
            if (value.contains("\\n")) {
                value = value.replace("\\n", "\n")
            }

            // A flavored key always wins over the plain key for the same resource, whichever comes
            // first in the list; among duplicate flavored keys the last one wins.
            if (key.endsWith("_$flavor")) {
                key = key.substring(0, key.length - "_$flavor".length)

                map[context.resources.getIdentifier(key, "string", context.packageName)] = value
            } else {
                val id = context.resources.getIdentifier(key, "string", context.packageName)
                // A plain key only fills a gap, so it never replaces a flavored value or an
                // earlier plain value.
                if (map[id] == null) {
                    map[id] = value
                }
            }
        }
    }

    override fun addTranslations(strings: List<Pair<String, String>>) {
        // Replaces the primary strings instead of merging, the same as setTranslations.
        setTranslations(strings)
    }

    override fun setTranslations(strings: List<Pair<String, String>>) {
        fillMap(strings, primaryStrings)
    }

    override fun removeTranslations(strings: List<Pair<String, String>>) {
        // Refills the map that getDefaultString reads from.
        fillMap(strings, secondaryStrings)
    }

    override fun getDefaultString(resId: Int): String? {
        return secondaryStrings[resId]
    }

    override fun get(resId: Int): String? {
        return primaryStrings[resId]
    }
}
