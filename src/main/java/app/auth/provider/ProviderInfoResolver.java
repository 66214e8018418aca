package app.auth.provider;

import android.content.Context;

import com.yandex.authsdk.internal.PackageManagerHelper;

public class ProviderInfoResolver {

    private final PackageManagerHelper client;

    public ProviderInfoResolver(PackageManagerHelper client) {
        this.client = client;
    }

    /**
     * Returns null when the client yields nothing or its loginSdkVersion is below 2, so callers must
     * check for null.
     */
    public ProviderInfo createProviderInfo(Context context) {
        PackageManagerHelper.YandexApplicationInfo info = client.findLatestApplication();
        if (info == null) {
            return null;
        }

        if (info.loginSdkVersion < 2) {
            return null;
        }

        return new ProviderInfo(context, info.packageName, info.loginSdkVersion);
    }

}
