/*
 * Gives callers a CommonPaymentModel through a single getter.
 */
package app.provider

import payment.common.CommonPaymentModel

interface ProviderHolder {
    fun getGateway() : CommonPaymentModel
}
