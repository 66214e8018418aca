/*
 * Sets four fields of a FeatureGamesModule directly: the games manager, the analytics object, the
 * prefs and the service generator.
 */
package com.drarorix.gamesui.di;

import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.utils.Prefs;

/**
 * Each method assigns one field with no null check and no required order among the four, so a null
 * passed in is stored as is.
 */
public final class FeatureGamesModule_MembersInjector {
    public static void injectManager(FeatureGamesModule instance, FeatureGamesManager manager) {
        instance.gamesManager = manager;
    }

    public static void injectAnalytics(FeatureGamesModule instance, TorsaRiaAnalytics analytics) {
        instance.torsaRiaAnalytics = analytics;
    }

    public static void injectPrefs(FeatureGamesModule instance, Prefs prefs) {
        instance.prefs = prefs;
    }

    public static void injectServiceGenerator(FeatureGamesModule instance, ServiceGenerator serviceGenerator) {
        instance.serviceGenerator = serviceGenerator;
    }
}
