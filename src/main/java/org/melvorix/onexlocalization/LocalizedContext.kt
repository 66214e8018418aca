/*
 * Wraps a context so its Resources check the repository first. The lazy wrapper is built on the
 * first getResources call from super.getResources(), since calling the overridden method here
 * would recurse.
 */
package org.melvorix.onexlocalization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

class LocalizedContext(
    context: Context,
    localizedStrings: LocalizedStringsRepository
): ContextWrapper(context) {

    private val repository: LocalizedStringsRepository = localizedStrings

    private val localizedResources: Resources by lazy {
        LocalizedResources(getBaseResources(), repository)
    }

    override fun getResources(): Resources {
        return localizedResources
    }

    private fun getBaseResources(): Resources {
        return super.getResources()
    }

}
