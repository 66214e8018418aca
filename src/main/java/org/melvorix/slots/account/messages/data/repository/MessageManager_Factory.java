package org.melvorix.slots.account.messages.data.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.account.messages.data.MessageDataStore;

public final class MessageManager_Factory implements Provider {
    private final Provider<AppSettingsManager> appSettingsManagerProvider;
    private final Provider<MessageDataStore> messageDataStoreProvider;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Parameter order (settings, data store, user manager, service generator) differs from the
     * field order; get(), create() and newInstance() all rely on this parameter order.
     */
    public MessageManager_Factory(Provider<AppSettingsManager> provider, Provider<MessageDataStore> provider2, Provider<UserManager> provider3, Provider<ServiceGenerator> provider4) {
        this.appSettingsManagerProvider = provider;
        this.messageDataStoreProvider = provider2;
        this.userManagerProvider = provider3;
        this.serviceGeneratorProvider = provider4;
    }

    @Override // javax.inject.Provider
    public MessageManager get() {
        // Providers are read in constructor order, so any work done by their get() runs in that
        // order, and every call yields a new MessageManager.
        return newInstance(this.appSettingsManagerProvider.get(), this.messageDataStoreProvider.get(), this.userManagerProvider.get(), this.serviceGeneratorProvider.get());
    }

    public static MessageManager_Factory create(Provider<AppSettingsManager> provider, Provider<MessageDataStore> provider2, Provider<UserManager> provider3, Provider<ServiceGenerator> provider4) {
        return new MessageManager_Factory(provider, provider2, provider3, provider4);
    }

    public static MessageManager newInstance(AppSettingsManager appSettingsManager, MessageDataStore messageDataStore, UserManager userManager, ServiceGenerator serviceGenerator) {
        return new MessageManager(appSettingsManager, messageDataStore, userManager, serviceGenerator);
    }
}
