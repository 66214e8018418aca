/*
 * Supplies the ItemsCache from the module's getItemsCache and rejects null. getInstance shares one
 * factory object created lazily by a holder class.
 */
package org.melvorix.slots.di;

import app.countries.ItemsCache;

public final class ItemsCacheFactory implements dagger.internal.Factory<ItemsCache> {
    public static ItemsCacheFactory getInstance() {
        return ItemsCacheFactory.SingletonHolder.getInstance();
    }

    public static ItemsCache provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.getItemsCache());
    }

    @Override
    public ItemsCache get() {
        return provideInstance();
    }

    /**
     * JVM class initialization creates the instance on the first getInstance call, once and
     * without locking.
     */
    private static final class SingletonHolder {
        private static final ItemsCacheFactory instance = new ItemsCacheFactory();

        static ItemsCacheFactory getInstance() {
            return ItemsCacheFactory.SingletonHolder.instance;
        }
    }
}
