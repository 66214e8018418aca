/*
 * Builds a MoneyTransferInteractor from a MoneyRepository and a GameInfo taken from two injected
 * providers. The static create and newInstance let callers get the factory or build an interactor
 * directly. get() resolves both providers on each call and hands the values to newInstance in
 * constructor order, repository first.
 */
package app.data.factory;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompositeModelFactory implements Factory<MoneyTransferInteractor> {
    private final Provider<MoneyRepository> dataSource;
    private final Provider<GameInfo> settingsSource;

    public CompositeModelFactory(Provider<MoneyRepository> dataSource, Provider<GameInfo> settingsSource) {
        this.dataSource = dataSource;
        this.settingsSource = settingsSource;
    }

    public static CompositeModelFactory create(Provider<MoneyRepository> dataSource, Provider<GameInfo> settingsSource){
        return new CompositeModelFactory(dataSource,settingsSource);
    }


    public static  MoneyTransferInteractor newInstance(MoneyRepository dataSource, GameInfo settingsSource){
        return new MoneyTransferInteractor(dataSource,settingsSource);
    }

    @Override
    public MoneyTransferInteractor get() {
        // Both providers are asked again on every call, so whether two interactors share a
        // repository depends on how those providers are scoped.
        return newInstance(dataSource.get(),settingsSource.get());
    }
}
