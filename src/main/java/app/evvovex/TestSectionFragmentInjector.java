/*
 * Assigns a presenter injector to a TestSectionFragment; the fragment's field is in another
 * package, so it must be public for this assignment.
 */
package app.evvovex;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.testGames.TestSectionFragment;

public final class TestSectionFragmentInjector {

    public static void injectDependency(TestSectionFragment testSectionFragment, DiComponent.TestSectionPresenterInjector presenterInjector) {
        testSectionFragment.presenterInjector = presenterInjector;
    }
}
