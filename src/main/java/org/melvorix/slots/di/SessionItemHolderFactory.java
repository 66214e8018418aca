package org.melvorix.slots.di;

import session.ItemHolder;

/**
 * ItemHolder here is session.ItemHolder, not the itemlist.ItemHolder provided by
 * ItemHolderFactory.
 */
public final class SessionItemHolderFactory implements dagger.internal.Factory<session.ItemHolder> {
    public static ItemHolder provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideSessionItemHolder());
    }

    @Override
    public ItemHolder get() {
        return provideInstance();
    }
}
