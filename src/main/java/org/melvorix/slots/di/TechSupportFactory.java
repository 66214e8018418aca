/*
 * Builds a SupportChatManager from a TechSupp and a GameInfo through
 * AppModule.Companion.provideSupportChatManager. get() resolves both Providers on every call,
 * TechSupp first, and passes them to the static provideTechSupport, which throws
 * NullPointerException on a null result.
 */
package org.melvorix.slots.di;

import com.ralverex.testsupplib.builder.TechSupp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import common.model.GameInfo;
import support.SupportChatManager;

public final class TechSupportFactory implements Factory<SupportChatManager> {
    private final javax.inject.Provider<TechSupp> techSuppProvider;

    private final javax.inject.Provider<GameInfo> gameInfoProvider;

    public TechSupportFactory(javax.inject.Provider<TechSupp> techSuppProvider, javax.inject.Provider<GameInfo> gameInfoProvider) {
        this.techSuppProvider = techSuppProvider;
        this.gameInfoProvider = gameInfoProvider;
    }

    @Override
    public SupportChatManager get() {
        // If the TechSupp Provider throws, the GameInfo Provider is never asked, because Java
        // evaluates arguments left to right.
        return provideTechSupport(techSuppProvider.get(), gameInfoProvider.get());
    }

    public static TechSupportFactory create(javax.inject.Provider<TechSupp> techSuppProvider, javax.inject.Provider<GameInfo> gameInfoProvider) {
        return new TechSupportFactory(techSuppProvider, gameInfoProvider);
    }

    public static SupportChatManager provideTechSupport(TechSupp techSupp, GameInfo gameInfo) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSupportChatManager(techSupp, gameInfo));
    }
}
