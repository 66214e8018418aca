/*
 * Supplies a LuckyWheelBonusState from the no-argument
 * AppModule.Companion.provideLuckyWheelBonusState. get() and the static provideSettings both throw
 * NullPointerException on a null result.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.di.feature.LuckyWheelBonusState;

public final class SettingsFactory implements Factory<LuckyWheelBonusState> {
    @Override
    public LuckyWheelBonusState get() {
        return provideSettings();
    }

    public static LuckyWheelBonusState provideSettings() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideLuckyWheelBonusState());
    }
}
