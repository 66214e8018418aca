/*
 * Provides secret-question-answer presenters through the matching subcomponent interface by
 * delegating to a factory referenced by its fully qualified name in features.cashback.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SecretQuestionAnswerPresenterFactory implements ProfileFragmentInjector.SecretQuestionAnswerSubcomponent {
    /**
     * Final and set once; a null here is not caught when built and would raise
     * NullPointerException on the first createPresenter call.
     */
    private final features.cashback.SecretQuestionAnswerPresenterFactory presenterComponent;

    SecretQuestionAnswerPresenterFactory(features.cashback.SecretQuestionAnswerPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.SecretQuestionAnswerSubcomponent> createFactory(features.cashback.SecretQuestionAnswerPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new SecretQuestionAnswerPresenterFactory(presenterComponent));
    }

    @Override
    public SecretQuestionAnswerPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
