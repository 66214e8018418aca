package app.auth.provider;

import android.content.Context;

import com.yandex.authsdk.internal.f_2;

public class ProviderInfoResolver {

    private final f_2 client;

    public ProviderInfoResolver(f_2 client) {
        this.client = client;
    }

    /**
     * Returns null when the client yields nothing or its b is below 2, so callers must check for
     * null.
     */
    public ProviderInfo createProviderInfo(Context context) {
        f_2.a_2 info = client.b();
        if (info == null) {
            return null;
        }

        if (info.b < 2) {
            return null;
        }

        return new ProviderInfo(context, info.a, info.b);
    }

}
