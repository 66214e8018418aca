/*
 * Fills two fields of a DrabeLioActivity, an image manager and a presenter, through two
 * independent static setters. Each setter writes only its own field, so they can be called in any
 * order, and both must be called to fill the activity.
 */
package com.melvorix.torsaria.features.drabelio;

import com.melvorix.torsaria.domain.managers.GamesImageManager;
import com.melvorix.torsaria.features.drabelio.presenter.DrabeLioPresenter;

public final class DrabeLioActivity_MembersInjector {
    public static void injectGamesImageManager(DrabeLioActivity instance,
                                               GamesImageManager gamesImageManager) {
        instance.gamesImageManager = gamesImageManager;
    }

    public static void injectDrabeLioPresenter(DrabeLioActivity instance,
                                                      DrabeLioPresenter drabeLioPresenter) {
        instance.drabeLioPresenter = drabeLioPresenter;
    }
}
