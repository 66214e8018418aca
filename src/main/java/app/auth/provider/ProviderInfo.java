/*
 * Bundles a context, a version number and a content URI formed by appending the given name to a
 * fixed provider authority prefix.
 */
package app.auth.provider;

import android.content.Context;
import android.net.Uri;

public class ProviderInfo {
    private final Context context;
    private final Uri uri;
    private final int version;

    ProviderInfo(Context context, String name, int aidlVersion) {
        this.context = context;
        this.uri = Uri.parse("content://com.yandex.passport.authsdk.provider." + name);
        this.version = aidlVersion;
    }
}
