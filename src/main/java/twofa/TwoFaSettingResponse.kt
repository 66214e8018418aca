package twofa

/**
 * The Google authenticator setting answer (Account, ManualEntryKey, HashSecretKey, Auth): the same
 * wire class as the onexuser two_factor_new one, which TwoFactorApiService returns.
 */
typealias TwoFaSettingResponse = com.melvorix.onexuser.data.models.two_factor.two_factor_new.TwoFaSettingResponse
