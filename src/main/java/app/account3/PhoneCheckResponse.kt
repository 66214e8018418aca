package app.account3

/**
 * The phone number lookup answer (country_code, phone_number): the same wire class as the onexuser
 * CheckPhoneResponse, which SmsService.validatePhoneNumberSingle returns.
 */
typealias PhoneCheckResponse = com.melvorix.onexuser.data.models.profile.CheckPhoneResponse
