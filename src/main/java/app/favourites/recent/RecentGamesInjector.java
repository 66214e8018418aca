/*
 * Gives a RecentGamesFragment its presenter factory by writing the passed
 * AppComponent.RecentGamesBuilder straight into the fragment's field.
 */
package app.favourites.recent;

import org.melvorix.slots.feature.favouritesGames.recent.RecentGamesFragment;

import app.di.generated.AppComponent;

public final class RecentGamesInjector {
    public static void injectFragment(RecentGamesFragment fragment, AppComponent.RecentGamesBuilder builder){
        fragment.recentGamesPresenterFactory = builder;
    }
}
