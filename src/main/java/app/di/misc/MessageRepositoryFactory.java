/*
 * Builds YahtzeeRepository objects for Dagger. The stored providers supply a ServiceGenerator and
 * a GameInfo. get fetches one of each and passes them through newInstance to the repository
 * constructor, ServiceGenerator first.
 */
package app.di.misc;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageRepositoryFactory implements Factory<YahtzeeRepository> {

    private final Provider<ServiceGenerator> api;
    private final Provider<GameInfo> settings;

    public MessageRepositoryFactory(Provider<ServiceGenerator> api,
                                    Provider<GameInfo> settings) {
        this.api = api;
        this.settings = settings;
    }

    public static MessageRepositoryFactory create(Provider<ServiceGenerator> api,
                                                  Provider<GameInfo> settings) {
        return new MessageRepositoryFactory(api, settings);
    }

    public static YahtzeeRepository newInstance(ServiceGenerator api, GameInfo settings) {
        return new YahtzeeRepository(api, settings);
    }

    @Override
    public YahtzeeRepository get() {
        // Each get call yields a new YahtzeeRepository. Evaluation runs left to right, so api is
        // queried before settings.
        return newInstance(api.get(), settings.get());
    }
}
