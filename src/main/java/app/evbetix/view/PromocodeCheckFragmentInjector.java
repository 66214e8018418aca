/*
 * Hands a PromocodeCheckFragment the Lazy that will later supply its PromocodeCheckPresenter.
 */
package app.evbetix.view;

import dagger.Lazy;
import org.melvorix.slots.feature.accountGames.promocode.presentation.check.PromocodeCheckFragment;
import org.melvorix.slots.feature.accountGames.promocode.presentation.check.PromocodeCheckPresenter;

public final class PromocodeCheckFragmentInjector {
  public static void injectPresenter(PromocodeCheckFragment instance,
      Lazy<PromocodeCheckPresenter> presenterLazy) {
    // The Lazy is assigned without calling get, so no presenter is built here.
    instance.presenterLazy = presenterLazy;
  }
}
