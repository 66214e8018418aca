package com.drarorix.gamesui.utils

import android.app.Activity
import android.webkit.WebView
import gamesui.R

/**
 * Helpers of the games web screens.
 */
object GamesUtils {

    /**
     * Frees what a games web screen's page holds (its scripts, timers and sounds) when the screen
     * is destroyed: the page stops and the web view is destroyed.
     */
    fun release(activity: Activity) {
        activity.findViewById<WebView>(R.id.web_view)?.apply {
            stopLoading()
            destroy()
        }
    }
}
