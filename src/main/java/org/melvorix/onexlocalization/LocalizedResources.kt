/*
 * Resources subclass that answers string lookups by id from the repository and falls back to the
 * base resources when the repository returns null.
 */
package org.melvorix.onexlocalization

import android.content.res.Resources

class LocalizedResources(
    baseResources: Resources,
    localizedStrings: LocalizedStringsRepository
) : Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    private val repository: LocalizedStringsRepository = localizedStrings

    override fun getString(id: Int): String {
        return repository[id] ?: super.getString(id)
    }

    override fun getText(id: Int): CharSequence {
        return repository[id] ?: super.getText(id)
    }

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        // The formatted variant runs the repository string through String.format in the default
        // locale.
        return repository[id]?.let { String.format(it, *formatArgs) } ?: super.getString(id, *formatArgs)
    }

}
