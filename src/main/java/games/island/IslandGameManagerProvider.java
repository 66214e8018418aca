package games.island;

import app.balance.BalanceInteractor;

import com.melvorix.onexuser.domain.managers.TokenManager;

import gv.a_2;

import ku.c_2;
import ku.f_2;

import manager.IslandGameManager;

import app.di.games4.IslandGameRepository;

/**
 * The repository, token manager and balance interactor are resolved on every get(), and a new
 * manager is built each time.
 */
public final class IslandGameManagerProvider implements c_2<IslandGameManager> {
	private final IslandGameProvider module;

	private final a_2<IslandGameRepository> islandGameRepositoryProvider;

	/**
	 * Despite its name, this field supplies the TokenManager.
	 */
	private final a_2<TokenManager> userManagerProvider;

	private final a_2<BalanceInteractor> balanceInteractorProvider;

	public IslandGameManagerProvider(IslandGameProvider module,
			a_2<IslandGameRepository> islandGameRepositoryProvider,
			a_2<TokenManager> userManagerProvider,
			a_2<BalanceInteractor> balanceInteractorProvider) {
		this.module = module;
		this.islandGameRepositoryProvider = islandGameRepositoryProvider;
		this.userManagerProvider = userManagerProvider;
		this.balanceInteractorProvider = balanceInteractorProvider;
	}

	@Override
	public IslandGameManager get() {
		// The three dependencies are fetched in order: repository, then token manager, then
		// balance interactor. Only after that is the module called.
		return provideIslandGameManager(module, islandGameRepositoryProvider.get(), userManagerProvider.get(),
				balanceInteractorProvider.get());
	}

	public static IslandGameManagerProvider create(IslandGameProvider module,
			a_2<IslandGameRepository> islandGameRepositoryProvider,
			a_2<TokenManager> userManagerProvider,
			a_2<BalanceInteractor> balanceInteractorProvider) {
		return new IslandGameManagerProvider(module, islandGameRepositoryProvider, userManagerProvider,
				balanceInteractorProvider);
	}

	public static IslandGameManager provideIslandGameManager(IslandGameProvider module,
			IslandGameRepository islandGameRepository, TokenManager tokenManager,
			BalanceInteractor balanceInteractor) {
		// The manager comes from the module's createPresenter, with the arguments in the same
		// order as the parameters.
		return f_2.f(module.createPresenter(islandGameRepository, tokenManager, balanceInteractor));
	}
}
