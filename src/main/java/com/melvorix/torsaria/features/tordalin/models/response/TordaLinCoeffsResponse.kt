/*
 * Reads the list of integer coefficients under the key COEF and keeps the raw nullable field
 * behind getCoeffs.
 */
package com.melvorix.torsaria.features.tordalin.models.response

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class TordaLinCoeffsResponse : BaseCasinoResponse() {

    @SerializedName("COEF")
    private val coeffs: List<Int>? = null

    /**
     * Throws BadDataResponseException when the key was absent or null; an empty list passes
     * through.
     */
    fun getCoeffs(): List<Int> = coeffs ?: throw BadDataResponseException()

    /**
     * Equality and the hash rest only on the coefficient list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TordaLinCoeffsResponse) return false

        if (coeffs != other.coeffs) return false

        return true
    }

    override fun hashCode(): Int {
        return coeffs?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TordaLinCoeffsResponse(coeffs=$coeffs)"
    }
}
