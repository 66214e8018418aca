package org.melvorix.slots.di;

import com.ralverex.testsupplib.builder.TechSupp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import common.model.GameInfo;
import support.SupportChatManager;

public final class TechSupportFactory implements Factory<SupportChatManager> {
    /**
     * Builds a SupportChatManager from both inputs. A null result throws NullPointerException.
     */
    public static SupportChatManager provideTechSupport(TechSupp techSupp, GameInfo gameInfo) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSupportChatManager(techSupp, gameInfo));
    }
}
