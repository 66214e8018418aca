package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.session.ItemsCache;

public final class AnalyticsFactory implements Factory<ItemsCache> {
    @Override
    public ItemsCache get() {
        return provideAnalytics();
    }

    /**
     * Takes no inputs. A null ItemsCache from the module throws NullPointerException.
     */
    public static ItemsCache provideAnalytics() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideItemsCache());
    }
}
