/*
 * Declares one method that injects dependencies into a WebGameActivity instance.
 */
package com.drarorix.gamesui.features.webgames.di

import com.drarorix.gamesui.features.webgames.activities.WebGameActivity

interface WebGameComponent {
    fun inject(activity: WebGameActivity)
}
