package identification

/**
 * The verification type the app works with (app.config3.AppConfig.identificationFlow), the output
 * of app.mapper3.VerificationTypeMapper.
 */
typealias VerificationType = app.verification.VerificationType
