/*
 * Adapts SmsModule's provideSmsInit into a Provider<SmsInit>: get delegates to the static
 * provideSmsInit, which asks the module again on every call and rejects a null result.
 */
package org.melvorix.slots.di.sms;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsModule_GetSmsInitFactory implements Provider<SmsInit> {
    private final SmsModule smsModule;

    public SmsModule_GetSmsInitFactory(SmsModule smsModule) {
        this.smsModule = smsModule;
    }

    public static SmsModule_GetSmsInitFactory create(SmsModule smsModule) {
        return new SmsModule_GetSmsInitFactory(smsModule);
    }

    public static SmsInit provideSmsInit(SmsModule smsModule) {
        SmsInit smsInit = smsModule.provideSmsInit();
        // A null from the module throws NullPointerException with this message, so a null never
        // reaches the injection site.
        Preconditions.checkNotNull(smsInit, "Cannot return null from a non-@Nullable @Provides method");
        return smsInit;
    }

    @Override // javax.inject.Provider
    public SmsInit get() {
        return provideSmsInit(this.smsModule);
    }
}
