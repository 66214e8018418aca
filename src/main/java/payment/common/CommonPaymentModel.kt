/*
 * Immutable data class grouping the cupis flag, service, prefix and payment host.
 */
package payment.common

data class CommonPaymentModel(
    val checkCupisState: Boolean,
    val cupisService: String,
    val cupisPrefix: String,
    val paymentHost: String
)
