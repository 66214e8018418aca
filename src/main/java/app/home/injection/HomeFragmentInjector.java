/*
 * Hands a fragment its presenter source by storing the given AppComponent.HomeBuilder in its
 * homePresenterFactory field.
 */
package app.home.injection;

import org.melvorix.slots.feature.homeGames.HomeFragment;

import app.di.generated.AppComponent;

public final class HomeFragmentInjector
{
  public static void injectHomeRouter(HomeFragment paramHomeFragment, AppComponent.HomeBuilder paramHomeBuilder)
  {
    paramHomeFragment.homePresenterFactory = paramHomeBuilder;
  }
}
