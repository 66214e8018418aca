package moreless.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.more_less.presentation.game.JalviNorPresenter;
import org.melvorix.more_less.presentation.game.JalviNorPresenterCreator;
import org.melvorix.ui_common.router.AppRouter;

public final class JalviNorPresenterFactoryImpl implements MoreLessComponent.JalviNorPresenterFactory {
    private final JalviNorPresenterCreator presenterCreator;

    JalviNorPresenterFactoryImpl(JalviNorPresenterCreator presenterCreator) {
        this.presenterCreator = presenterCreator;
    }

    /**
     * Wraps one factory in InstanceFactory, so every get() returns that same instance and
     * therefore the same creator.
     */
    public static Provider<MoreLessComponent.JalviNorPresenterFactory> create(JalviNorPresenterCreator presenterCreator) {
        return InstanceFactory.create(new JalviNorPresenterFactoryImpl(presenterCreator));
    }

    @Override
    public JalviNorPresenter create(AppRouter router) {
        return presenterCreator.get(router);
    }
}
