package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts the additional-information presenter factory to its component interface. The router is
 * supplied when the presenter is created.
 */
public final class AdditionalInformationPresenterFactory implements RestoreComponent2.AdditionalInformationComponent {
    private final additional.AdditionalInformationPresenterFactory presenterProvider;

    AdditionalInformationPresenterFactory(additional.AdditionalInformationPresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AdditionalInformationPresenter createPresenter(NavigationRouter navigationRouter) {
        // Passes the caller's router straight through. No router is stored on this adapter.
        return presenterProvider.get(navigationRouter);
    }

    public static gv.a_2<RestoreComponent2.AdditionalInformationComponent> create(additional.AdditionalInformationPresenterFactory presenterProvider) {
        // Each call builds a new adapter and hands it to ku.d_2.a.
        return ku.d_2.a(new AdditionalInformationPresenterFactory(presenterProvider));
    }
}
