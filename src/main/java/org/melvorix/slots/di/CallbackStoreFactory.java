/*
 * Yields a CallbackHistoryStore from AppBindingsModule.providers.provideCallbackStore. It has no
 * fields, so any instance made with the implicit constructor behaves the same, and a null result
 * throws.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import org.melvorix.slots.feature.support.callback.data.store.CallbackHistoryStore;

public final class CallbackStoreFactory implements Factory<CallbackHistoryStore> {
    @Override // javax.inject.Provider
    public CallbackHistoryStore get() {
        return provide();
    }

    public static CallbackHistoryStore provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideCallbackStore());
    }
}
