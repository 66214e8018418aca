/*
 * Lists ten verification kinds; NO_VERIFICATION comes first, so its ordinal is 0.
 */
package app.verification

enum class VerificationType {
    NO_VERIFICATION,
    KZ_VERIGRAM,
    ASTRABET_CUPIS,
    MELBET_RU_CUPIS,
    BET_22_GH,
    STAVKA_CUPIS,
    UA,
    VIVAT_EE,
    MELBET_GH,
    BETWINNER_GH,
}
