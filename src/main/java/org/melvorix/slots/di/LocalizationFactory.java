/*
 * Supplies a MessageDataStore from the no-argument AppModule.Companion.provideMessageDataStore.
 * get() delegates to the static provideLocalization, which throws NullPointerException on null.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.messages.MessageDataStore;

public final class LocalizationFactory implements Factory<MessageDataStore> {
    @Override
    public MessageDataStore get() {
        return provideLocalization();
    }

    public static MessageDataStore provideLocalization() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMessageDataStore());
    }
}
