/*
 * Holds one state's key, name and value, all private but used by the generated members.
 */
package app.promocode2

data class PromoCodeConditionModel(
    private val stateKey: String,
    private val stateName: String,
    private val stateValue: String
)
