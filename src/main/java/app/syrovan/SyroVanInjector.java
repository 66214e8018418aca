/*
 * Stores the given subcomponent in the fragment's syroVanPresenterFactory field, from which the
 * fragment later obtains its presenter.
 */
package app.syrovan;

import app.di.component.ProfileFragmentInjector;

import org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanFragment;

public final class SyroVanInjector {
   public static void injectDependencies(SyroVanFragment instance, ProfileFragmentInjector.SyroVanSubcomponent presenterFactory) {
      instance.syroVanPresenterFactory = presenterFactory;
   }
}
