/*
 * Gson model for the list of game coefficients under "COEF", on top of the balance fields from
 * AccountBalance.
 */
package tordalin

import com.melvorix.onexcore.BadDataResponseException
import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

data class TordaLinCoeffsResponse(@SerializedName("COEF") private val coeffs: List<Int>? = null) :
    AccountBalance() {

    /**
     * If the key is absent, this throws BadDataResponseException. An empty list is returned as is.
     */
    fun getCoeffs(): List<Int> {
        return coeffs ?: throw BadDataResponseException()
    }
}
