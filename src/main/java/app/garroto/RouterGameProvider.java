package app.garroto;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGamePresenterFactory;
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGameViewModel;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts the presenter factory to the GameDelegate interface, so the component can hand it to game
 * fragments as their router.
 */
public final class RouterGameProvider implements CrownAndAnchorCoordinator.GameDelegate {
    private final CrownAndAnchorGamePresenterFactory router;

    RouterGameProvider(CrownAndAnchorGamePresenterFactory router) {
        this.router = router;
    }

    @Override
    public CrownAndAnchorGameViewModel createGame(NavigationRouter navigator) {
        // Delegates directly; a new view model is created for each call with the navigator it is
        // given.
        return router.createPresenter(navigator);
    }

    /**
     * Returns whatever InstanceFactory.create yields for a fresh instance.
     */
    public static Provider<CrownAndAnchorCoordinator.GameDelegate> create(CrownAndAnchorGamePresenterFactory router) {
        return InstanceFactory.create(new RouterGameProvider(router));
    }
}
