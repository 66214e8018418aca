package factories;

import common.model.GameInfo;

import gv.a_2;

import ku.c_2;

import app.network2.ServiceGenerator;

/**
 * Builds SecurityRepository from a GameInfo and a ServiceGenerator. Every get() resolves both and
 * returns a new repository.
 */
public final class ProviderFactory implements c_2<SecurityRepository> {
	private final a_2<GameInfo> moduleProvider;

	private final a_2<ServiceGenerator> clientProvider;

	public ProviderFactory(a_2<GameInfo> moduleProvider,
			a_2<ServiceGenerator> clientProvider) {
		this.moduleProvider = moduleProvider;
		this.clientProvider = clientProvider;
	}

	@Override
	public SecurityRepository get() {
		return newSecurityRepository(moduleProvider.get(), clientProvider.get());
	}

	public static ProviderFactory create(a_2<GameInfo> moduleProvider,
			a_2<ServiceGenerator> clientProvider) {
		return new ProviderFactory(moduleProvider, clientProvider);
	}

	/**
	 * The argument order matches the SecurityRepository constructor: info first, then client.
	 */
	public static SecurityRepository newSecurityRepository(GameInfo info, ServiceGenerator client) {
		return new SecurityRepository(info, client);
	}
}
