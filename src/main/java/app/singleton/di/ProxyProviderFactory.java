package app.singleton.di;

import provider.DaggerProvider;

import factory.Factory;

/**
 * Builds TicketsResponseMapper around a TicketMapper obtained from the held provider.
 */
public final class ProxyProviderFactory implements Factory<TicketsResponseMapper> {
    private final DaggerProvider<TicketMapper> provider;

    public ProxyProviderFactory(DaggerProvider<TicketMapper> provider) {
        this.provider = provider;
    }

    public static ProxyProviderFactory create(DaggerProvider<TicketMapper> provider) {
        return new ProxyProviderFactory(provider);
    }

    public static TicketsResponseMapper newInstance(TicketMapper provider) {
        return new TicketsResponseMapper(provider);
    }

    @Override
    public TicketsResponseMapper get() {
        // The provider is queried on every get(), so each result holds whatever mapper the
        // provider returns at that moment.
        return newInstance(this.provider.get());
    }
}
