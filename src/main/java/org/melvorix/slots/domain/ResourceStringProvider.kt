/*
 * Formats and looks up Android string resources through Resources, obtained from the application
 * loader on first use and reused afterwards.
 */
package org.melvorix.slots.domain

import android.content.res.Resources
import app.bet2.StringFormatter
import org.melvorix.slots.presentation.application.ApplicationLoader

class ResourceStringProvider : StringFormatter {

    private val resourcesLazy = lazy(ResourcesProvider)
    private val resources: Resources
        get() = resourcesLazy.value

    override fun format(resId: Int, vararg formatArgs: Any): String =
        resources.getString(resId, *formatArgs)

    /**
     * An id of 0 yields an empty string without any resource lookup.
     */
    override fun getString(resId: Int): String =
        if (resId != 0) {
            resources.getString(resId)
        } else {
            ""
        }

    private object ResourcesProvider : () -> Resources {
        override fun invoke(): Resources {
            return ApplicationLoader.instance.appResources()
        }
    }
}
