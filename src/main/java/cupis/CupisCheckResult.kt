package cupis

/**
 * The answer of the SMS code check handed to the old phone activation view
 * (PhoneActivationView.smsCodeCheckCupis); no caller reads a member of it.
 */
class CupisCheckResult
