/*
 * Writes the given TournamentLeadersPresenterInjector into the fragment's
 * tournamentLeadersPresenterFactory field, replacing any earlier value; null is stored as is.
 */
package app.promo.view2;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersFragment;

public final class TournamentLeadersInjector {

    public static void injectCallback(TournamentLeadersFragment fragment, DiComponent.TournamentLeadersPresenterInjector callback) {
        fragment.tournamentLeadersPresenterFactory = callback;
    }
}
