/*
 * Sets three fields of a JackpotFragment directly: the app settings manager, the feature games
 * manager and a Lazy holder for its presenter. The static methods write the fields without
 * setters, so those fields must stay visible from this package.
 */
package com.drarorix.gamesui.features.jackpot.fragments;

import com.drarorix.gamesui.di.FeatureGamesManager;
import com.drarorix.gamesui.features.jackpot.presenters.JackpotPresenter;
import com.melvorix.onexcore.domain.AppSettingsManager;

import dagger.Lazy;

public final class JackpotFragment_MembersInjector {
    public static void injectAppSettingsManager(JackpotFragment jackpotFragment, AppSettingsManager appSettingsManager) {
        jackpotFragment.appSettingsManager = appSettingsManager;
    }

    public static void injectGamesManager(JackpotFragment jackpotFragment, FeatureGamesManager gamesManager) {
        jackpotFragment.gamesManager = gamesManager;
    }

    /**
     * The Lazy defers building the JackpotPresenter until the fragment calls get() on it.
     */
    public static void injectPresenterLazy(JackpotFragment jackpotFragment, Lazy<JackpotPresenter> presenterLazy) {
        jackpotFragment.presenterLazy = presenterLazy;
    }
}
