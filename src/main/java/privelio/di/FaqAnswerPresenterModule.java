/*
 * Adapts a SupportFaqAnswerPresenterFactory to the SupportComponent FAQ answer binding. A caller
 * supplies a NavigationRouter and receives an answer presenter made by the wrapped factory.
 */
package privelio.di;

import com.garretia.privelio.presentation.SupportFaqAnswerPresenter;
import com.garretia.privelio.presentation.SupportFaqAnswerPresenterFactory;

import org.melvorix.ui_common.router.NavigationRouter;

public final class FaqAnswerPresenterModule implements SupportComponent.FaqAnswerPresenterBinding {
    private final SupportFaqAnswerPresenterFactory faqAnswerPresenterFactory;

    FaqAnswerPresenterModule(SupportFaqAnswerPresenterFactory faqAnswerPresenterFactory) {
        this.faqAnswerPresenterFactory = faqAnswerPresenterFactory;
    }

    /**
     * Returns an InstanceFactory holding one new module, so every get on it yields that same
     * binding object.
     */
    public static javax.inject.Provider<SupportComponent.FaqAnswerPresenterBinding> provideFaqAnswerPresenter(SupportFaqAnswerPresenterFactory faqAnswerPresenterFactory) {
        return dagger.internal.InstanceFactory.create(new FaqAnswerPresenterModule(faqAnswerPresenterFactory));
    }

    /**
     * Forwards the router to the wrapped factory, which builds the presenter on each call.
     */
    @Override
    public SupportFaqAnswerPresenter createFaqAnswerPresenter(NavigationRouter router) {
        return faqAnswerPresenterFactory.get(router);
    }
}
