/*
 * Stores a Lazy presenter handle in the fragment's presenterLazy field. The presenter is built
 * only when the fragment first calls get() on that handle, not at injection time.
 */
package app.ui.tournament;

import dagger.Lazy;

import org.melvorix.slots.feature.tournament.presentation.qualifygames.TournamentQualifyGamesFragment;
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesPresenter;

public final class TournamentQualifyGamesFragmentInjector {
    public static void injectPresenter(TournamentQualifyGamesFragment instance, Lazy<TournamentQualifyGamesPresenter> presenter) {

        instance.presenterLazy = presenter;
    }
}
