/*
 * Supplies the app.itemlist ItemHolder from the module's provideItemHolder on each call, throwing
 * if the result is null.
 */
package org.melvorix.slots.di;

import app.itemlist.ItemHolder;

public final class ItemHolderFactory implements dagger.internal.Factory<ItemHolder> {
    public static ItemHolder provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideItemHolder());
    }

    @Override
    public ItemHolder get() {
        return provideInstance();
    }
}
