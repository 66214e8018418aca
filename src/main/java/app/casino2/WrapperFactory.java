/*
 * Supplies InfoDomainRepository objects as a Dagger Factory. get() reads the ServiceGenerator from
 * its single provider each time and passes it to newInstance, so every call returns a new
 * repository built on whatever that provider yields.
 */
package app.casino2;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory<InfoDomainRepository> {
	private final Provider<ServiceGenerator> clientProvider;

	public WrapperFactory(Provider<ServiceGenerator> clientProvider) {
		this.clientProvider = clientProvider;
	}

	public static WrapperFactory create(Provider<ServiceGenerator> clientProvider) {
		return new WrapperFactory(clientProvider);
	}

	public static InfoDomainRepository newInstance(ServiceGenerator serviceGenerator) {
		return new InfoDomainRepository(serviceGenerator);
	}

	@Override
	public InfoDomainRepository get() {
		return newInstance(this.clientProvider.get());
	}
}
