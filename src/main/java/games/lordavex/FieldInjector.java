/*
 * Assigns two fields of a LordaVexFragment: the imageManager field receives a GameRouter, and
 * viewModelFactory receives a GameEventListener.
 */
package games.lordavex;

import app.core.di.GameEvents;

import router.GameRouter;

public final class FieldInjector {

    public static void injectNavigator(LordaVexFragment lordaVexFragment, GameRouter imageManager) {
        lordaVexFragment.imageManager = imageManager;
    }

    public static void injectHandler(LordaVexFragment lordaVexFragment, GameEvents.GameEventListener viewModelFactory) {
        lordaVexFragment.viewModelFactory = viewModelFactory;
    }
}
