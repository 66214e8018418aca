/*
 * Adapts a CasinoFilterByProductPresenterProvider to the component's FilterByProductBinding, so a
 * fragment holding the binding can ask for a presenter tied to its own NavigationRouter. create()
 * wraps one new binding in a Dagger InstanceFactory, whose get() returns that same object every
 * time.
 */
package casino.filter;

import casino.result.CasinoFilterByProductPresenterProvider;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.CasinoFilterByProductPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class CasinoFilterByProductPresenterFactory implements CasinoFilterComponent.FilterByProductBinding {
    private final CasinoFilterByProductPresenterProvider presenterFactory;

    CasinoFilterByProductPresenterFactory(
            CasinoFilterByProductPresenterProvider presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<CasinoFilterComponent.FilterByProductBinding> create(
            CasinoFilterByProductPresenterProvider presenterFactory) {
        return InstanceFactory.create(new CasinoFilterByProductPresenterFactory(presenterFactory));
    }

    /**
     * Passes the router unchanged to presenterFactory.get and returns its presenter; nothing is
     * cached here.
     */
    @Override
    public CasinoFilterByProductPresenter createPresenter(NavigationRouter router) {
        return presenterFactory.get(router);
    }
}
