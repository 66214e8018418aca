/*
 * Implements GamesStringsManager on the application's appResources(), which are fetched lazily on
 * first use.
 */
package org.melvorix.slots.util

import android.content.res.Resources
import androidx.annotation.StringRes
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import org.melvorix.slots.presentation.application.ApplicationLoader

class StringsManagerImpl : GamesStringsManager {
    private val resources: Resources by lazy {
        ApplicationLoader.instance.appResources()
    }

    override fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return resources.getString(resId, *formatArgs)
    }

    override fun getString(@StringRes resId: Int): String {
        // A resId of 0 returns "" without looking up a resource.
        return if (resId == 0) "" else resources.getString(resId)
    }
}
