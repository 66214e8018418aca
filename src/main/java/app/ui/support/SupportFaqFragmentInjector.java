/*
 * Assigns a component builder straight to the fragment's supportFaqPresenterFactory field. Because
 * the fragment lives in another package, that field has to stay public.
 */
package app.ui.support;

import app.support.SupportComponent;

import org.melvorix.slots.feature.support.chat.faq.presentation.faq.SupportFaqFragment;

public final class SupportFaqFragmentInjector {
    public static void injectFaqProvider(SupportFaqFragment instance, SupportComponent.SupportFaqComponentBuilder faqProvider) {

        instance.supportFaqPresenterFactory = faqProvider;
    }
}
