/*
 * Resources subclass whose text lookups check the repository's localized string first, then its
 * default string, and only then the regular resource tables.
 */
package app.localization

import android.content.res.Resources

internal class LocalizedResources internal constructor(
    baseResources: Resources,
    private val localizedStrings: LocalizedStringsRepository,
) : Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    override fun getString(id: Int): String {
        // Each null falls through to the next source, so a missing translation shows the
        // repository default before the built-in resource.
        return localizedStrings.get(id) ?: localizedStrings.getDefaultString(id) ?: super.getString(id)
    }

    /**
     * Formats with String.format in the default locale; only the base fallback uses Resources' own
     * formatting.
     */
    override fun getString(id: Int, vararg formatArgs: kotlin.Any?): String {
        return localizedStrings.get(id)?.let {
            String.format(it, *formatArgs)
        } ?: localizedStrings.getDefaultString(id)?.let {
            String.format(it, *formatArgs)
        } ?: super.getString(id, *formatArgs)
    }

    /**
     * Repository values are plain Strings, so styled text appears only when the base fallback is
     * reached.
     */
    override fun getText(id: Int): CharSequence {
        return localizedStrings.get(id) ?: localizedStrings.getDefaultString(id) ?: super.getText(id)
    }
}
