/*
 * Adapts a CasinoResultFilterPresenterProvider to the component's ResultFilterBinding.
 * createPresenter forwards the caller's NavigationRouter to that provider's createPresenter and
 * returns its presenter without caching. create() wraps a single new binding in a Dagger
 * InstanceFactory, so every get() on the result returns that same binding.
 */
package casino.filter;

import app.casino.view.CasinoResultFilterPresenterProvider;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class CasinoResultFilterPresenterFactory implements CasinoFilterComponent.ResultFilterBinding {
    private final CasinoResultFilterPresenterProvider presenterFactory;

    CasinoResultFilterPresenterFactory(CasinoResultFilterPresenterProvider presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<CasinoFilterComponent.ResultFilterBinding> create(CasinoResultFilterPresenterProvider presenterFactory) {
        return InstanceFactory.create(new CasinoResultFilterPresenterFactory(presenterFactory));
    }

    @Override
    public CasinoResultFilterPresenter createPresenter(NavigationRouter router) {
        return presenterFactory.createPresenter(router);
    }
}
