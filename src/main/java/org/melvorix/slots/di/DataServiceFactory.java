package org.melvorix.slots.di;

import org.melvorix.slots.data.PendingTaskHolder;

/**
 * Returns PendingTaskHolder despite the class name. It holds no state and nothing is kept here.
 */
public final class DataServiceFactory implements ku.c_2<PendingTaskHolder> {
    public static PendingTaskHolder provideInstance() {
        return ku.f_2.f(AppBindingsModule.providers.providePendingTaskHolder());
    }

    @Override
    public PendingTaskHolder get() {
        return provideInstance();
    }
}
