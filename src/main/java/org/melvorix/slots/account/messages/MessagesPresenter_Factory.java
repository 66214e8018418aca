/*
 * Builds MessagesPresenter objects from a messages-repository provider and a router provider.
 * create() wraps the two providers. Each get() reads both providers, repository first, and passes
 * the values to newInstance(). Whether presenters share a repository or router depends on how
 * those providers are scoped.
 */
package org.melvorix.slots.account.messages;

import javax.inject.Provider;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class MessagesPresenter_Factory implements Provider {
    private final Provider<MessagesRepository> messageManagerProvider;
    private final Provider<OneXRouter> oneXRouterProvider;

    public MessagesPresenter_Factory(Provider<MessagesRepository> provider, Provider<OneXRouter> provider2) {
        this.messageManagerProvider = provider;
        this.oneXRouterProvider = provider2;
    }

    @Override // javax.inject.Provider
    public MessagesPresenter get() {
        return newInstance(this.messageManagerProvider.get(), this.oneXRouterProvider.get());
    }

    public static MessagesPresenter_Factory create(Provider<MessagesRepository> provider, Provider<OneXRouter> provider2) {
        return new MessagesPresenter_Factory(provider, provider2);
    }

    /**
     * Arguments go to MessagesPresenter's constructor in the same order, repository then router,
     * so that order must match.
     */
    public static MessagesPresenter newInstance(MessagesRepository messageManager, OneXRouter oneXRouter) {
        return new MessagesPresenter(messageManager, oneXRouter);
    }
}
