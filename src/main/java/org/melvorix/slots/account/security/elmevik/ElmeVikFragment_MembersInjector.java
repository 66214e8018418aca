/*
 * Hands an ElmeVikFragment a Lazy presenter, so building it waits until the fragment's first
 * get().
 */
package org.melvorix.slots.account.security.elmevik;

import dagger.Lazy;

public final class ElmeVikFragment_MembersInjector {
    public static void injectPresenter(ElmeVikFragment instance, Lazy<ElmeVikPresenter> lazy) {
        instance.presenterLazy = lazy;
    }
}
