package org.melvorix.slots.di;

import session.ItemHolder;

/**
 * ItemHolder here is session.ItemHolder, not the itemlist.ItemHolder provided by
 * ItemHolderFactory.
 */
public final class SessionItemHolderFactory implements ku.c_2<session.ItemHolder> {
    public static ItemHolder provideInstance() {
        return ku.f_2.f(AppBindingsModule.providers.provideSessionItemHolder());
    }

    @Override
    public ItemHolder get() {
        return provideInstance();
    }
}
