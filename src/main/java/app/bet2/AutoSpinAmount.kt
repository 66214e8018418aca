/*
 * Enumerates the auto-spin amount choices: one endless option and four fixed counts.
 */
package app.bet2

enum class AutoSpinAmount {
    AUTOSPIN_ENDLESS,
    AUTOSPIN_5,
    AUTOSPIN_10,
    AUTOSPIN_25,
    AUTOSPIN_50
}
