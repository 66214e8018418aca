package org.melvorix.slots.di;

import itemlist.ItemHolder;

/**
 * Provides itemlist.ItemHolder; SessionItemHolderFactory provides a different ItemHolder type.
 */
public final class ItemHolderFactory implements ku.c_2<ItemHolder> {
    public static ItemHolder provideInstance() {
        return ku.f_2.f(AppBindingsModule.providers.provideItemHolder());
    }

    @Override
    public ItemHolder get() {
        return provideInstance();
    }
}
