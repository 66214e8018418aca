package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts the new-password presenter factory. The router is supplied when the presenter is created.
 */
public final class SetNewPasswordPresenterFactory implements RestoreComponent2.SetNewPasswordComponent {
    private final newpassword.SetNewPasswordPresenterFactory presenterProvider;

    SetNewPasswordPresenterFactory(newpassword.SetNewPasswordPresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SetNewPasswordPresenter createPresenter(NavigationRouter navigationRouter) {
        // The router goes straight through. This adapter keeps only the factory.
        return presenterProvider.get(navigationRouter);
    }

    public static gv.a_2<RestoreComponent2.SetNewPasswordComponent> create(newpassword.SetNewPasswordPresenterFactory presenterProvider) {
        // Each call builds a new adapter and hands it to ku.d_2.a.
        return ku.d_2.a(new SetNewPasswordPresenterFactory(presenterProvider));
    }
}
