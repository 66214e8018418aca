package org.melvorix.ui_common.utils

import android.app.Activity
import android.view.View

object ActivityUtils {

    /** The root of the activity's content (android.R.id.content), or null before it is set. */
    fun getContentView(activity: Activity): View? = activity.findViewById(android.R.id.content)
}
