/*
 * Fills the fragment's ixlaTraPresenterFactory field by direct assignment. The fragment lives in
 * another package, so that field has to be public for this to compile.
 */
package app.di.ixlatra;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.torsaria.features.ixlatra.IxlaTraFragment;

public final class IxlaTraFragmentInjector {

    public static void injectCallback(IxlaTraFragment ixlaTraFragment,
                                      GamesComponent.IxlaTraPresenterFactory ixlaTraPresenterFactory) {
        ixlaTraFragment.ixlaTraPresenterFactory = ixlaTraPresenterFactory;
    }
}
