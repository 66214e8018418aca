/*
 * Supplies TicketsResponseMapper objects by wrapping one TicketMapper provider. SingletonFactory
 * in this package implements Factory<TicketMapper>, so its instance fits that slot.
 */
package app.singleton.di;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProxyProviderFactory implements Factory<TicketsResponseMapper> {
    private final Provider<TicketMapper> provider;

    public ProxyProviderFactory(Provider<TicketMapper> provider) {
        this.provider = provider;
    }

    public static ProxyProviderFactory create(Provider<TicketMapper> provider) {
        return new ProxyProviderFactory(provider);
    }

    public static TicketsResponseMapper newInstance(TicketMapper provider) {
        return new TicketsResponseMapper(provider);
    }

    @Override
    public TicketsResponseMapper get() {
        // Resolves the TicketMapper and builds a new TicketsResponseMapper on each call.
        return newInstance(this.provider.get());
    }
}
