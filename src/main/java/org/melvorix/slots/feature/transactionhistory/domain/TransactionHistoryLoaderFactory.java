/*
 * Supplies TransactionHistoryInteractor as a Dagger Factory built from four providers, one of
 * which yields the FilterHistoryInteractor type that TransactionHistoryInteractorFactory produces.
 * The constructor and create only store the providers. get resolves all four and passes them to
 * newInstance, which calls the interactor constructor in the same order. Nothing is resolved until
 * get runs, so this factory can be created before its dependencies can be built.
 */
package org.melvorix.slots.feature.transactionhistory.domain;

import app.bonuses.BonusesInteractor;
import app.bradara.BradaRaRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import profile.interactor.ProfileInteractor;

public final class TransactionHistoryLoaderFactory implements Factory<TransactionHistoryInteractor> {
    private final Provider<BradaRaRepository> transactionHistoryService;
    private final Provider<BonusesInteractor> parametersProvider;
    private final Provider<ProfileInteractor> resourceManager;
    /**
     * Holds the FilterHistoryInteractor of this package, the same type
     * TransactionHistoryInteractorFactory returns; it is passed last to the interactor
     * constructor.
     */
    private final Provider<FilterHistoryInteractor> transactionHistoryInteractor;

    public TransactionHistoryLoaderFactory(Provider<BradaRaRepository> transactionHistoryService,
                                           Provider<BonusesInteractor> parametersProvider,
                                           Provider<ProfileInteractor> resourceManager,
                                           Provider<FilterHistoryInteractor> transactionHistoryInteractor) {
        this.transactionHistoryService = transactionHistoryService;
        this.parametersProvider = parametersProvider;
        this.resourceManager = resourceManager;
        this.transactionHistoryInteractor = transactionHistoryInteractor;
    }

    public static TransactionHistoryLoaderFactory create(Provider<BradaRaRepository> transactionHistoryService,
                                                         Provider<BonusesInteractor> parametersProvider,
                                                         Provider<ProfileInteractor> resourceManager,
                                                         Provider<FilterHistoryInteractor> transactionHistoryInteractor) {
        return new TransactionHistoryLoaderFactory(transactionHistoryService, parametersProvider, resourceManager, transactionHistoryInteractor);
    }

    /**
     * Calls the constructor directly for callers that already hold the values; argument order
     * matches the TransactionHistoryInteractor constructor.
     */
    public static TransactionHistoryInteractor newInstance(BradaRaRepository transactionHistoryService,
                                                           BonusesInteractor parametersProvider,
                                                           ProfileInteractor resourceManager,
                                                           FilterHistoryInteractor transactionHistoryInteractor) {
        return new TransactionHistoryInteractor(transactionHistoryService, parametersProvider, resourceManager, transactionHistoryInteractor);
    }

    /**
     * Each call resolves every provider and builds a fresh interactor, so a failure in any one
     * provider aborts the whole build.
     */
    @Override
    public TransactionHistoryInteractor get() {
        return newInstance(transactionHistoryService.get(), parametersProvider.get(), resourceManager.get(), transactionHistoryInteractor.get());
    }
}
