/*
 * Returns the GameTypeDataSource that AppBindingsModule.providers.provideGameTypeDataSource
 * creates; it takes no inputs and throws NullPointerException if the module yields null.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import org.melvorix.core.data.GameTypeDataSource;

public final class GameTypeDataSourceFactory implements Factory<GameTypeDataSource> {
    @Override // javax.inject.Provider
    public GameTypeDataSource get() {
        return provide();
    }

    public static GameTypeDataSource provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGameTypeDataSource());
    }
}
