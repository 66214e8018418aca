/*
 * Static setters that write an ImageLoader and a presenter factory into a RulesFragment's fields
 * when the fragment is injected.
 */
package com.garretia.feature.info.rules.presentation;

import app.images.ImageLoader;
import rules3.RulesView;

public final class RulesFragmentInjector {
    public static void injectRouter(RulesFragment rulesFragment, ImageLoader imageLoader) {
        rulesFragment.imageManager = imageLoader;
    }

    public static void injectViewModelFactory(RulesFragment rulesFragment,
                                              RulesView.RulesPresenterFactory rulesPresenterFactory) {
        rulesFragment.rulesPresenterFactory = rulesPresenterFactory;
    }
}
