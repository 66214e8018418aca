// Stand-in: the app's native "keys" library (libkeys) is not in the tree. Under Robolectric this shadow
// stands for it: System.loadLibrary("keys") is a no-op there, and each native getter that the app calls
// hands back an empty string, so no secret is given and the app's own fallbacks run (its decrypt step
// hands undecryptable text back unchanged). Registered with "shadows=" in robolectric.properties.
package org.melvorix.stubs.nativelibs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.melvorix.slots.util.Keys")
public class ShadowKeys {
    private static final String NONE = "";

    // the domain groups of the TXT lookup (DomainResolver)
    @Implementation protected String getLowThen1k() { return NONE; }
    @Implementation protected String getMoreThen1k() { return NONE; }
    @Implementation protected String getPartnerLowThen10k() { return NONE; }
    @Implementation protected String getPartnerMoreThen10k() { return NONE; }
    @Implementation protected String getVip() { return NONE; }
    @Implementation protected String getUralPlus() { return NONE; }
    @Implementation protected String getUralMinus() { return NONE; }

    // SMS and social sign-in keys
    @Implementation protected String getTwilioKey() { return NONE; }
    @Implementation protected String getOkId() { return NONE; }
    @Implementation protected String getOkKey() { return NONE; }
    @Implementation protected String getOkRedirectUrl() { return NONE; }
    @Implementation protected String getOkGamesId() { return NONE; }
    @Implementation protected String getOkGamesKey() { return NONE; }
    @Implementation protected String getOkGamesRedirectUrl() { return NONE; }
    @Implementation protected String getInstagramClientId() { return NONE; }
    @Implementation protected String getInstagramClientSecret() { return NONE; }
    @Implementation protected String getInstagramCallback() { return NONE; }
    @Implementation protected String getMailruId() { return NONE; }
    @Implementation protected String getMailruPrivateKey() { return NONE; }
    @Implementation protected String getMailruCallbackUrl() { return NONE; }
    @Implementation protected String getTwitterConsumerKey() { return NONE; }
    @Implementation protected String getTwitterConsumerSecret() { return NONE; }
}
