/*
 * Builds a GameRepository by having DorveVanModule.createRepository combine three injected
 * dependencies. The static create wraps the constructor. get resolves each Provider at call time
 * and hands the results to provide, which delegates to the module and rejects a null. Nothing is
 * cached, so each get calls the module again.
 */
package app.di.modules;

import androidx.annotation.NonNull;

import app.balance.BalanceInteractor;
import app.ixtetra.IxteTraRepository;

import fenletor.GameRepository;

import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFactory implements Factory<GameRepository> {
    @NonNull
    private final DorveVanModule module;
    /**
     * Providers are stored rather than their values, so each dependency is looked up only inside
     * get, once per call, and not when the factory is built.
     */
    @NonNull
    private final Provider<IxteTraRepository> coreProvider;
    @NonNull
    private final Provider<UserManager> managerProvider;
    @NonNull
    private final Provider<BalanceInteractor> repositoryProvider;

    public ModuleProvidesFactory(
            @NonNull DorveVanModule module,
            @NonNull Provider<IxteTraRepository> coreProvider,
            @NonNull Provider<UserManager> managerProvider,
            @NonNull Provider<BalanceInteractor> repositoryProvider) {
        this.module = module;
        this.coreProvider = coreProvider;
        this.managerProvider = managerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @NonNull
    public static ModuleProvidesFactory create(
            @NonNull DorveVanModule module,
            @NonNull Provider<IxteTraRepository> coreProvider,
            @NonNull Provider<UserManager> managerProvider,
            @NonNull Provider<BalanceInteractor> repositoryProvider) {
        return new ModuleProvidesFactory(module, coreProvider, managerProvider, repositoryProvider);
    }

    @NonNull
    public static GameRepository provide(
            @NonNull DorveVanModule module,
            @NonNull IxteTraRepository core,
            @NonNull UserManager manager,
            @NonNull BalanceInteractor repository) {
        GameRepository gameRepository = module.createRepository(core, manager, repository);
        // A null from createRepository turns into a NullPointerException here, so a GameRepository
        // from this factory is never null.
        return Preconditions.checkNotNullFromProvides(gameRepository);
    }

    @Override
    public GameRepository get() {
        // Java evaluates these arguments left to right, so the IxteTraRepository is fetched first
        // and the BalanceInteractor last; every get fetches all three again.
        return provide(module, coreProvider.get(), managerProvider.get(), repositoryProvider.get());
    }
}
