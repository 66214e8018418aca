package bririza;

import app.casino.di.CasinoComponent;

import org.melvorix.slots.feature.casino.maincasino.presentation.search.ObneMexResultFragment;

public final class ObneMexInjector {

    /**
     * ObneMexResultFragment lives in another package, so presenterFactory must stay public
     * for this assignment.
     */
    public static void injectFactory(ObneMexResultFragment obneMexResultFragment, CasinoComponent.ObneMexResultBuilder presenterFactory) {
        obneMexResultFragment.presenterFactory = presenterFactory;
    }
}
