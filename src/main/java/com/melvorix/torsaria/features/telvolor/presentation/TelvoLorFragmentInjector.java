package com.melvorix.torsaria.features.telvolor.presentation;

import com.melvorix.torsaria.features.telvolor.presentation.views.OverlayView;

import com.melvorix.torsaria.di.GamesComponent;

public final class TelvoLorFragmentInjector {
    /**
     * Stores the TelvoLor component on the fragment, even though the method name refers to a
     * result listener.
     */
    public static void injectResultListener(final TelvoLorFragment instance, final GamesComponent.TelvoLorComponent telvoLorComponent) {
        instance.telvoLorComponent = telvoLorComponent;
    }

    /**
     * Assigns the overlay view field directly, so that field must not be private.
     */
    public static void injectOverlayView(final TelvoLorFragment instance, final OverlayView overlayView) {
        instance.overlayView = overlayView;
    }
}
