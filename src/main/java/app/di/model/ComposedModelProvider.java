/*
 * A Factory that produces a ProfileActivationUseCase from a ProfileChangeRepository and a
 * ProfileInteractor. get() takes the current value of both providers and hands them to
 * newInstance(), which forwards them to the use case constructor in that order. Each call builds a
 * new use case.
 */
package app.di.model;

import app.auth.ProfileChangeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import profile.interactor.ProfileInteractor;

public final class ComposedModelProvider implements Factory<ProfileActivationUseCase> {
    /**
     * Supplies the ProfileChangeRepository; configProvider supplies the ProfileInteractor.
     */
    private final Provider<ProfileChangeRepository> dataProvider;
    private final Provider<ProfileInteractor> configProvider;

    public ComposedModelProvider(Provider<ProfileChangeRepository> dataProvider, Provider<ProfileInteractor> configProvider){
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public static ComposedModelProvider create(Provider<ProfileChangeRepository> dataProvider, Provider<ProfileInteractor> configProvider){
        return new ComposedModelProvider(dataProvider, configProvider);
    }

    public static ProfileActivationUseCase newInstance(ProfileChangeRepository data, ProfileInteractor config){
        return new ProfileActivationUseCase(data, config);
    }

    @Override
    public ProfileActivationUseCase get(){
        return newInstance(
                dataProvider.get(),
                configProvider.get()
        );
    }
}
