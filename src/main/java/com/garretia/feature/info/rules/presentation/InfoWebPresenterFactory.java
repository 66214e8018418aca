/*
 * Builds InfoWebPresenter instances for Dagger. The constructor only stores four providers. Each
 * get() asks every provider for a value and passes the values, in the same order, to newInstance,
 * which calls the presenter's constructor. The static create() and newInstance() let a caller
 * build the factory or a presenter directly.
 */
package com.garretia.feature.info.rules.presentation;

import com.melvorix.onexuser.domain.user.UserInteractor;

import dagger.internal.Factory;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;
import rules2.RulesInteractor;

public final class InfoWebPresenterFactory implements Factory<InfoWebPresenter> {
    private final Provider<RulesInteractor> repositoryProvider;

    private final Provider<UserInteractor> userProvider;

    /**
     * Supplies the plain String given to the presenter as its third constructor argument. Which
     * String arrives is decided by the Dagger binding for this provider.
     */
    private final Provider<String> nameProvider;

    private final Provider<ErrorHandler> utilsProvider;

    public InfoWebPresenterFactory(Provider<RulesInteractor> daggerProvider,
                                   Provider<UserInteractor> daggerProvider2,
                                   Provider<String> daggerProvider3,
                                   Provider<ErrorHandler> daggerProvider4) {
        this.repositoryProvider = daggerProvider;
        this.userProvider = daggerProvider2;
        this.nameProvider = daggerProvider3;
        this.utilsProvider = daggerProvider4;
    }

    public static InfoWebPresenterFactory create(Provider<RulesInteractor> daggerProvider,
                                                 Provider<UserInteractor> daggerProvider2,
                                                 Provider<String> daggerProvider3,
                                                 Provider<ErrorHandler> daggerProvider4) {
        return new InfoWebPresenterFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4);
    }

    public static InfoWebPresenter newInstance(RulesInteractor rulesInteractor,
                                               UserInteractor userManager,
                                               String str,
                                               ErrorHandler errorHandler) {
        // Argument order must match the InfoWebPresenter constructor: interactor, user interactor,
        // String, error handler.
        return new InfoWebPresenter(rulesInteractor, userManager, str, errorHandler);
    }

    @Override
    public InfoWebPresenter get() {
        // All four providers are queried on every call. Whether two presenters share a dependency
        // therefore depends on each provider's scoping. An exception thrown by any provider
        // propagates out of get().
        return newInstance(this.repositoryProvider.get(),
                this.userProvider.get(),
                this.nameProvider.get(),
                this.utilsProvider.get());
    }
}
