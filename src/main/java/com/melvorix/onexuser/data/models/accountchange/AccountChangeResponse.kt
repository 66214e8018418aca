package com.melvorix.onexuser.data.models.accountchange

import auth.security.SecurityCheckResponse

/**
 * The account-change answer is the security-check value that SmsService returns (sms code check,
 * code resend, phone activation and change).
 */
typealias AccountChangeResponse = SecurityCheckResponse
