/*
 * Static setter that stores a FaqAnswerPresenterBinding in a SupportFaqAnswerFragment's
 * supportFaqAnswerPresenterFactory field.
 */
package com.garretia.privelio.presentation;

import privelio.di.SupportComponent;

public final class SupportFaqAnswerFragmentInjector {
    public static void injectPresenter(SupportFaqAnswerFragment supportFaqAnswerFragment, SupportComponent.FaqAnswerPresenterBinding faqAnswerPresenterBinding) {
        supportFaqAnswerFragment.supportFaqAnswerPresenterFactory = faqAnswerPresenterBinding;
    }
}
