package app.di.testgames;

import app.di.generated.AppComponent;

import org.melvorix.slots.feature.testGames.TestSectionFragment;

public final class TestSectionFragmentInjector {

    /**
     * The TestSectionBuilder is stored in the fragment's testSectionPresenterFactory field by direct
     * assignment.
     */
    public static void injectTestListener(TestSectionFragment testSectionFragment,
                                          AppComponent.TestSectionBuilder presenterBuilder) {
        testSectionFragment.testSectionPresenterFactory = presenterBuilder;
    }
}
