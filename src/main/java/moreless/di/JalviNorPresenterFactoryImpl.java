/*
 * Turns a JalviNorPresenterCreator into the component's presenter factory, so a presenter can be
 * built later, once a NavigationRouter is known.
 */
package moreless.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.more_less.presentation.game.JalviNorPresenter;
import org.melvorix.more_less.presentation.game.JalviNorPresenterCreator;
import org.melvorix.ui_common.router.NavigationRouter;

public final class JalviNorPresenterFactoryImpl implements JalviNorComponent.PresenterFactory {
    private final JalviNorPresenterCreator presenterCreator;

    JalviNorPresenterFactoryImpl(JalviNorPresenterCreator presenterCreator) {
        this.presenterCreator = presenterCreator;
    }

    /**
     * The provider wraps one fixed instance, so every get() returns the same factory around the
     * same creator.
     */
    public static Provider<JalviNorComponent.PresenterFactory> create(JalviNorPresenterCreator presenterCreator) {
        return InstanceFactory.create(new JalviNorPresenterFactoryImpl(presenterCreator));
    }

    @Override
    public JalviNorPresenter createPresenter(NavigationRouter router) {
        return presenterCreator.get(router);
    }
}
