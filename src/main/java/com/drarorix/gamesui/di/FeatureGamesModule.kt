/*
 * Holds services the games feature receives from outside and hands them out through provide
 * methods. Each field must be assigned before its provide method is called.
 */
package com.drarorix.gamesui.di

import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.utils.Prefs

class FeatureGamesModule {
    fun provideGamesManager(): FeatureGamesManager = gamesManager
    fun provideServiceGenerator(): ServiceGenerator = serviceGenerator
    fun providePrefs(): Prefs = prefs
    fun provideTorsaRiaAnalytics(): TorsaRiaAnalytics = torsaRiaAnalytics

    /**
     * Reading any of these lateinit fields before it is set throws
     * UninitializedPropertyAccessException, so the matching provide method fails the same way.
     */
    lateinit var serviceGenerator: ServiceGenerator
    lateinit var gamesManager: FeatureGamesManager
    lateinit var prefs: Prefs
    lateinit var torsaRiaAnalytics: TorsaRiaAnalytics
}
