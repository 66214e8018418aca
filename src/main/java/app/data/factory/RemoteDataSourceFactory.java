/*
 * Supplies MoneyRepository instances, each built around the ServiceGenerator taken from the
 * injected provider. get() reads that provider on every call and passes the value to newInstance,
 * which callers can also use directly when they already hold a ServiceGenerator.
 */
package app.data.factory;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RemoteDataSourceFactory implements Factory<MoneyRepository> {
    private final Provider<ServiceGenerator> apiSource;

    public RemoteDataSourceFactory(Provider<ServiceGenerator> apiSource) {
        this.apiSource = apiSource;
    }

    public static RemoteDataSourceFactory create(Provider<ServiceGenerator> apiSource){
        return new RemoteDataSourceFactory(apiSource);
    }

    public static MoneyRepository newInstance(ServiceGenerator apiSource){
        return new MoneyRepository(apiSource);
    }

    @Override
    public MoneyRepository get() {
        return newInstance(apiSource.get());
    }
}
