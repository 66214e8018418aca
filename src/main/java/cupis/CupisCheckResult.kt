package cupis

/**
 * The verification state of an SMS code check handed to the old phone activation view
 * (PhoneActivationView.smsCodeCheckCupis), as the newer view gets it (showCaptchaDialog).
 */
typealias CupisCheckResult = app.game.identification.IdentificationType
