/*
 * Links the secret-question subcomponent interface to the secret-question presenter factory in the
 * inject package; the injector gets the adapter through createFactory's provider.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SecretQuestionPresenterFactory implements ProfileFragmentInjector.SecretQuestionSubcomponent {
    private final app.inject.secretquestion.SecretQuestionPresenterFactory presenterComponent;

    SecretQuestionPresenterFactory(app.inject.secretquestion.SecretQuestionPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.SecretQuestionSubcomponent> createFactory(app.inject.secretquestion.SecretQuestionPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new SecretQuestionPresenterFactory(presenterComponent));
    }

    @Override
    public SecretQuestionPresenter createPresenter(NavigationRouter router) {
        // Forwards the router as is; whatever the delegate returns or throws reaches the caller
        // directly.
        return presenterComponent.createPresenter(router);
    }
}
