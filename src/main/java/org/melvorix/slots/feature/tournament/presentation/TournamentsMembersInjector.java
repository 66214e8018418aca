/*
 * Sets the fragment's tournamentsPresenterFactory field to the given injector by plain assignment,
 * so the fragment can build its presenter from it later.
 */
package org.melvorix.slots.feature.tournament.presentation;

import org.melvorix.slots.di.DiComponent;

public final class TournamentsMembersInjector {
    public static void injectPresenterFactory(TournamentsFragment fragment,
                                              DiComponent.TournamentsPresenterInjector presenterFactory) {
        fragment.tournamentsPresenterFactory = presenterFactory;
    }
}
