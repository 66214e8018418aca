/*
 * Three static setters each write one dependency straight into its own BranoDexStatisticFragment
 * field, with no checks. They must run before the fragment first reads those fields, and their
 * order among themselves does not matter.
 */
package com.melvorix.torsaria.features.branodex;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.onexcore.utils.DateFormatter;

import common.model.GameInfo;

public final class BranoDexStatisticFragmentInjector {
    public static void injectDateFormatter(BranoDexStatisticFragment fragment, DateFormatter dateFormatter) {
        fragment.dateFormatter = dateFormatter;
    }

    /**
     * The GameInfo goes into the field named gamesAppSettingsManager; go by the type to know what
     * it holds.
     */
    public static void injectGamesAppSettingsManager(BranoDexStatisticFragment fragment, GameInfo gamesAppSettingsManager) {
        fragment.gamesAppSettingsManager = gamesAppSettingsManager;
    }

    public static void injectBranoDexStatisticPresenterFactory(BranoDexStatisticFragment fragment, GamesComponent.BranoDexStatisticPresenterFactory branoDexStatisticPresenterFactory) {
        fragment.branoDexStatisticPresenterFactory = branoDexStatisticPresenterFactory;
    }
}
