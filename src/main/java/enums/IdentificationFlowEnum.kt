package enums

/**
 * The identification flow as the app config gives it (wire codes "0" to "9"), the input of
 * app.mapper3.VerificationTypeMapper: the coded enum app.account2.VerificationType.
 */
typealias IdentificationFlowEnum = app.account2.VerificationType
