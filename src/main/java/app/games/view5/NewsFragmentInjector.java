/*
 * Gives a NewsFragment its presenter injector by writing the fragment's
 * newsPresenterPresenterFactory field directly, so that field must be public.
 */
package app.games.view5;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.promoGames.presentation.news.NewsFragment;

public final class NewsFragmentInjector {

    public static void injectPresenterFactory(NewsFragment newsFragment,
            DiComponent.NewsPresenterInjector newsPresenterInjector) {
        newsFragment.newsPresenterPresenterFactory = newsPresenterInjector;
    }
}
