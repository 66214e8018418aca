/*
 * Builds TotpSettings from GameInfo and a PrefsManager through the module's provideTotpSettings,
 * throwing NullPointerException if the result is null.
 */
package org.melvorix.slots.di;

import common.model.GameInfo;
import auth.totp.TotpSettings;
import prefs.PrefsManager;

public final class TotpSettingsFactory implements dagger.internal.Factory<TotpSettings> {
    public static TotpSettings create(GameInfo gameInfo, PrefsManager prefsManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideTotpSettings(gameInfo, prefsManager));
    }
}
