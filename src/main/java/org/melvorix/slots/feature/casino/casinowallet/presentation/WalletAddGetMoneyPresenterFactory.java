/*
 * Builds WalletAddGetMoneyPresenter instances for Dagger. The constructor and create only store
 * the two providers, so nothing is resolved until get is called. get then takes a
 * ProfileInteractor and an ErrorHandler from the providers and passes them to newInstance, which
 * calls the presenter constructor. Nothing is cached in this factory, so each get call builds a
 * new presenter.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation;


import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class WalletAddGetMoneyPresenterFactory implements Factory<WalletAddGetMoneyPresenter> {

    private final Provider<ProfileInteractor> repositoryProvider;

    private final Provider<ErrorHandler> utilsProvider;

    public WalletAddGetMoneyPresenterFactory(Provider<ProfileInteractor> daggerProvider, Provider<ErrorHandler> daggerProvider2) {
        this.repositoryProvider = daggerProvider;
        this.utilsProvider = daggerProvider2;
    }

    public static WalletAddGetMoneyPresenterFactory create(Provider<ProfileInteractor> daggerProvider, Provider<ErrorHandler> daggerProvider2) {
        return new WalletAddGetMoneyPresenterFactory(daggerProvider, daggerProvider2);
    }

    /**
     * Lets callers build the presenter from dependencies they already hold, bypassing the
     * providers.
     */
    public static WalletAddGetMoneyPresenter newInstance(ProfileInteractor profileInteractor, ErrorHandler errorHandler) {
        return new WalletAddGetMoneyPresenter(profileInteractor, errorHandler);
    }

    @Override
    public WalletAddGetMoneyPresenter get() {
        // The interactor is passed first and the error handler second, matching newInstance's
        // parameter order.
        return newInstance(this.repositoryProvider.get(), this.utilsProvider.get());
    }
}
