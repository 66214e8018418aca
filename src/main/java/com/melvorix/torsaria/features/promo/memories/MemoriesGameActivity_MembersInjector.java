/*
 * Writes a MemoriesGamePresenter into a MemoriesGameActivity's memoriesGamePresenter field, which
 * therefore must be non-private and reachable from this package.
 */
package com.melvorix.torsaria.features.promo.memories;

import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesGamePresenter;

public final class MemoriesGameActivity_MembersInjector {
    public static void injectMemoriesGamePresenter(MemoriesGameActivity instance,
                                                   MemoriesGamePresenter memoriesGamePresenter) {
        instance.memoriesGamePresenter = memoriesGamePresenter;
    }
}
