/*
 * Payment types with integer codes; FreespinItem falls back to UNKNOWN (0) when none is given.
 */
package app.bonus

enum class PaymentType(private val value: Int) {

    RECENTLY_TO_ACCOUNT(1),
    ROLEOVER(2),
    DEPOSIT(3),
    UNKNOWN(0)

}
