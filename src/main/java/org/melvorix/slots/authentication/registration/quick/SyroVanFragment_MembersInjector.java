/*
 * Gives SyroVanFragment a dagger Lazy presenter handle, so the presenter is built on its first
 * get().
 */
package org.melvorix.slots.authentication.registration.quick;

import dagger.Lazy;

public final class SyroVanFragment_MembersInjector {
    public static void injectPresenter(SyroVanFragment instance, Lazy<SyroVanPresenter> presenter) {
        instance.presenterLazy = presenter;
    }
}
