/*
 * Wraps a Context so that every resource lookup through it goes to a LocalizedResources built over
 * the wrapped context's original resources.
 */
package app.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

internal class LocalizedContextWrapper(
    context: Context,
    private val localizedRep: LocalizedStringsRepository,
) : ContextWrapper(context) {

    /**
     * Uses super.getResources() because getResources is overridden here, and calling it would
     * recurse; lazy builds one instance per wrapper.
     */
    private val localizedResources: LocalizedResources by lazy {
        val baseResources = super.getResources()
        LocalizedResources(baseResources, localizedRep)
    }

    override fun getResources(): Resources = resolveResources()

    private fun resolveResources() = localizedResources
}
