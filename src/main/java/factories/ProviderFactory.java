/*
 * Dagger factory for SecurityRepository that stores two Providers and resolves them only inside
 * get(), so each call builds a new repository from the GameInfo and ServiceGenerator those
 * providers return at that moment. create is a static wrapper around the constructor, and
 * newSecurityRepository lets callers that already hold both values skip the providers.
 */
package factories;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.network2.ServiceGenerator;

public final class ProviderFactory implements Factory<SecurityRepository> {
	private final Provider<GameInfo> moduleProvider;

	private final Provider<ServiceGenerator> clientProvider;

	public ProviderFactory(Provider<GameInfo> moduleProvider,
			Provider<ServiceGenerator> clientProvider) {
		this.moduleProvider = moduleProvider;
		this.clientProvider = clientProvider;
	}

	@Override
	public SecurityRepository get() {
		return newSecurityRepository(moduleProvider.get(), clientProvider.get());
	}

	public static ProviderFactory create(Provider<GameInfo> moduleProvider,
			Provider<ServiceGenerator> clientProvider) {
		return new ProviderFactory(moduleProvider, clientProvider);
	}

	public static SecurityRepository newSecurityRepository(GameInfo info, ServiceGenerator client) {
		return new SecurityRepository(info, client);
	}
}
