package org.melvorix.ui_common.utils

import android.app.Activity

/** The status bar height of the activity's window, for callers that pass the activity in. */
fun getStatusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()
