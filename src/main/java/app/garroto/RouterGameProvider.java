package app.garroto;

import gv.a_2;
import ku.d_2;
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGamePresenterFactory;
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGameViewModel;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RouterGameProvider implements CrownAndAnchorCoordinator.GameDelegate {
    /**
     * The presenter factory is held for the lifetime of this provider.
     */
    private final CrownAndAnchorGamePresenterFactory router;

    RouterGameProvider(CrownAndAnchorGamePresenterFactory router) {
        this.router = router;
    }

    @Override
    public CrownAndAnchorGameViewModel createGame(NavigationRouter navigator) {
        return router.createPresenter(navigator);
    }

    /**
     * Returns whatever d_2.a yields for a fresh instance.
     */
    public static a_2<CrownAndAnchorCoordinator.GameDelegate> create(CrownAndAnchorGamePresenterFactory router) {
        return d_2.a(new RouterGameProvider(router));
    }
}
