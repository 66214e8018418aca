package org.melvorix.slots.feature.cashback.presentation;

import org.melvorix.slots.di.DiComponent;

public final class NavigationCashbackInjector {
    /**
     * Assigns the component to the fragment's navigationCashbackPresenterFactory field. This must
     * run before the fragment uses that field.
     */
    public static void injectComponent(NavigationCashbackFragment navigationFragment, DiComponent.NavigationCashbackPresenterInjector component) {
        navigationFragment.navigationCashbackPresenterFactory = component;
    }
}
