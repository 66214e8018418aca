/*
 * Assigns the given SupportFaqAnswerComponentBuilder to the fragment's
 * supportFaqAnswerPresenterFactory field, replacing whatever the field held; a null callback is
 * stored as is.
 */
package app.infoview;

import app.support.SupportComponent;

import org.melvorix.slots.feature.support.chat.faq.presentation.answer.SupportFaqAnswerFragment;

public final class SupportFaqAnswerInjector {
    public static void injectCallback(SupportFaqAnswerFragment fragment, SupportComponent.SupportFaqAnswerComponentBuilder callback) {
        fragment.supportFaqAnswerPresenterFactory = callback;
    }
}
