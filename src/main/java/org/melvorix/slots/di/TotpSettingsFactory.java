package org.melvorix.slots.di;

import common.model.GameInfo;
import auth.totp.TotpSettings;
import userprefs.PrefsManager;

public final class TotpSettingsFactory implements ku.c_2<TotpSettings> {
    /**
     * Only a static builder; the caller supplies both dependencies, and nothing is held here.
     */
    public static TotpSettings create(GameInfo gameInfo, PrefsManager prefsManager) {
        return ku.f_2.f(AppBindingsModule.providers.provideTotpSettings(gameInfo, prefsManager));
    }
}
