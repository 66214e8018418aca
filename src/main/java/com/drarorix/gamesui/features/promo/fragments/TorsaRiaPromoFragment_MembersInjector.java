/*
 * Writes the app settings manager, the feature games manager, the Lazy presenter and the router
 * straight into a TorsaRiaPromoFragment's fields. Two methods reach the presenterLazy field and
 * two reach featureGamesManager, so calling both of a pair just overwrites the field with the
 * later value.
 */
package com.drarorix.gamesui.features.promo.fragments;

import com.drarorix.gamesui.di.FeatureGamesManager;
import com.drarorix.gamesui.features.promo.presenter.TorsaRiaPromoPresenter;
import com.melvorix.onexcore.domain.AppSettingsManager;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class TorsaRiaPromoFragment_MembersInjector {
    public static void injectAppSettingsManager(TorsaRiaPromoFragment torsaRiaPromoFragment, AppSettingsManager appSettingsManager) {
        torsaRiaPromoFragment.appSettingsManager = appSettingsManager;
    }

    public static void injectFeatureGamesManager(TorsaRiaPromoFragment torsaRiaPromoFragment, FeatureGamesManager featureGamesManager) {
        torsaRiaPromoFragment.featureGamesManager = featureGamesManager;
    }

    /**
     * Stores the Lazy in presenterLazy even though the method name leaves out "Lazy". The
     * presenter is built when the fragment first calls get() on it.
     */
    public static void injectPresenter(TorsaRiaPromoFragment torsaRiaPromoFragment, Lazy<TorsaRiaPromoPresenter> presenterLazy) {
        torsaRiaPromoFragment.presenterLazy = presenterLazy;
    }

    public static void injectRouter(TorsaRiaPromoFragment torsaRiaPromoFragment, OneXRouter oneXRouter) {
        // The OneXRouter parameter goes into the fragment's field named router.
        torsaRiaPromoFragment.router = oneXRouter;
    }

    // The names the older generated DaggerFeatureGamesComponent calls; each hands on to the method above.
    public static void injectPresenterLazy(TorsaRiaPromoFragment instance, Lazy<TorsaRiaPromoPresenter> presenterLazy) {
        // When both this method and injectPresenter are called, presenterLazy keeps whichever
        // value was written last.
        injectPresenter(instance, presenterLazy);
    }

    public static void injectGamesManager(TorsaRiaPromoFragment instance, FeatureGamesManager featureGamesManager) {
        injectFeatureGamesManager(instance, featureGamesManager);
    }
}
