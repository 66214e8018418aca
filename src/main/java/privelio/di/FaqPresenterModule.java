/*
 * Adapts a SupportFaqPresenterFactory to the SupportComponent FAQ binding, turning a
 * NavigationRouter into a FAQ presenter built by that factory.
 */
package privelio.di;

import com.garretia.privelio.presentation.SupportFaqPresenter;
import com.garretia.privelio.presentation.SupportFaqPresenterFactory;

import org.melvorix.ui_common.router.NavigationRouter;

public final class FaqPresenterModule implements SupportComponent.FaqPresenterBinding {
    private final SupportFaqPresenterFactory faqPresenterFactory;

    FaqPresenterModule(SupportFaqPresenterFactory faqPresenterFactory) {
        this.faqPresenterFactory = faqPresenterFactory;
    }

    /**
     * Wraps one new module in an InstanceFactory, so all gets return that single binding.
     */
    public static javax.inject.Provider<SupportComponent.FaqPresenterBinding> provideFaqPresenter(SupportFaqPresenterFactory faqPresenterFactory) {
        return dagger.internal.InstanceFactory.create(new FaqPresenterModule(faqPresenterFactory));
    }

    /**
     * Passes the router straight to the wrapped factory each time a presenter is requested.
     */
    @Override
    public SupportFaqPresenter createFaqPresenter(NavigationRouter router) {
        return faqPresenterFactory.get(router);
    }
}
