/*
 * Builds MessagesRepository objects, despite the factory's name, from four providers: game info,
 * message data store, user manager and service generator. create() only wraps the providers. Each
 * get() reads all four providers in constructor order and hands the values to newInstance(). The
 * ServiceGenerator used here is the app.network2 type, not the onexcore one used by
 * SecurityRepository_Factory.
 */
package org.melvorix.slots.account.messages.data.repository;

import app.messages.MessageDataStore;
import app.network2.ServiceGenerator;
import common.model.GameInfo;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;

public final class MessageManager_Factory implements Provider {
    /**
     * Holds a GameInfo provider, whatever the field name suggests, and its value always goes first
     * to the repository constructor.
     */
    private final Provider<GameInfo> appSettingsManagerProvider;
    private final Provider<MessageDataStore> messageDataStoreProvider;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The parameter order differs from the field declaration order: game info, data store, user
     * manager, then service generator. Callers of create() must pass providers in this parameter
     * order, because all four are distinct types only by generic argument and a swap would not be
     * caught at the call site.
     */
    public MessageManager_Factory(Provider<GameInfo> provider, Provider<MessageDataStore> provider2, Provider<UserManager> provider3, Provider<ServiceGenerator> provider4) {
        this.appSettingsManagerProvider = provider;
        this.messageDataStoreProvider = provider2;
        this.userManagerProvider = provider3;
        this.serviceGeneratorProvider = provider4;
    }

    @Override // javax.inject.Provider
    public MessagesRepository get() {
        return newInstance(this.appSettingsManagerProvider.get(), this.messageDataStoreProvider.get(), this.userManagerProvider.get(), this.serviceGeneratorProvider.get());
    }

    public static MessageManager_Factory create(Provider<GameInfo> provider, Provider<MessageDataStore> provider2, Provider<UserManager> provider3, Provider<ServiceGenerator> provider4) {
        return new MessageManager_Factory(provider, provider2, provider3, provider4);
    }

    public static MessagesRepository newInstance(GameInfo appSettingsManager, MessageDataStore messageDataStore, UserManager userManager, ServiceGenerator serviceGenerator) {
        return new MessagesRepository(appSettingsManager, messageDataStore, userManager, serviceGenerator);
    }
}
