package com.melvorix.onexcore.domain;

import androidx.annotation.NonNull;

/**
 * Getters only, and every return type is non-null, so implementations must always supply a value.
 */
public interface AppSettingsManager {
    int getPartnerId();
    @NonNull String getLanguageCode();
    @NonNull String getCountryCode();
    @NonNull String getCurrencyCode();
    int getSiteId();
    @NonNull String getApiToken();
    @NonNull String getDeviceId();
    int getGroupId();
    @NonNull String getAppVersion();
    int getTimeOffset();
    int getServerType();
    boolean isDebugMode();
    @NonNull String getUserAgent();

    /**
     * The service address that image and page paths (which start with a slash) are appended to.
     */
    @NonNull
    default String service() {
        return org.melvorix.slots.di.ApiConfig.INSTANCE.getBaseUrl();
    }

    /**
     * The same service address as service().
     */
    @NonNull
    default String getBaseUrl() {
        return service();
    }
}
