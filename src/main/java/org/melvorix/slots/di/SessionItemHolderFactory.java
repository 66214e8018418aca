package org.melvorix.slots.di;

import app.session.ItemHolder;

/**
 * ItemHolder here is app.session.ItemHolder, not the app.itemlist.ItemHolder provided by
 * ItemHolderFactory.
 */
public final class SessionItemHolderFactory implements dagger.internal.Factory<ItemHolder> {
    public static ItemHolder provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideSessionItemHolder());
    }

    @Override
    public ItemHolder get() {
        return provideInstance();
    }
}
