/*
 * Static setter that stores a FaqPresenterBinding in a SupportFaqFragment's
 * supportFaqPresenterFactory field.
 */
package com.garretia.privelio.presentation;

import privelio.di.SupportComponent;

public final class SupportFaqFragmentInjector {
    public static void injectPresenter(SupportFaqFragment supportFaqFragment, SupportComponent.FaqPresenterBinding faqPresenterBinding) {
        supportFaqFragment.supportFaqPresenterFactory = faqPresenterBinding;
    }
}
