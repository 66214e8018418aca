/*
 * Hands a MessagesFragment a Lazy presenter, so the fragment can wait until its first get() to
 * build it.
 */
package org.melvorix.slots.account.messages;

import dagger.Lazy;

public final class MessagesFragment_MembersInjector {
    public static void injectPresenter(MessagesFragment instance, Lazy<MessagesPresenter> lazy) {
        instance.presenter = lazy;
    }
}
