/*
 * Assigns the full-info presenter injector straight into the fragment's
 * tournamentFullInfoPresenterFactory field; the field must stay visible to this package for the
 * assignment to compile.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo;

import org.melvorix.slots.di.DiComponent;

public final class TournamentFullInfoMembersInjector {
    public static void injectPresenterFactory(TournamentFullInfoFragment fragment,
                                              DiComponent.TournamentFullInfoPresenterInjector presenterFactory) {
        fragment.tournamentFullInfoPresenterFactory = presenterFactory;
    }
}
