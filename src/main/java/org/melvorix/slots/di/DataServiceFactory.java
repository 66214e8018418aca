/*
 * Supplies a PendingTaskHolder from the module's no-argument providePendingTaskHolder. Each get()
 * repeats that call and throws if the module returns null; nothing is cached here.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.data.PendingTaskHolder;

public final class DataServiceFactory implements dagger.internal.Factory<PendingTaskHolder> {
    public static PendingTaskHolder provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.providePendingTaskHolder());
    }

    @Override
    public PendingTaskHolder get() {
        return provideInstance();
    }
}
