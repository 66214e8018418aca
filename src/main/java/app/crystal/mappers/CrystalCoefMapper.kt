/*
 * Turns a map from string crystal-type codes to coefficient lists into a CrystalCoef keyed by
 * CrystalType, and rejects unknown codes.
 */
package app.crystal.mappers

import com.melvorix.onexcore.BadDataResponseException
import crystal2.CrystalCoef
import crystal2.CrystalType

class CrystalCoefMapper {

    /**
     * A non-numeric key throws NumberFormatException from toInt, a number with no matching type
     * throws BadDataResponseException, and when two keys resolve to the same type the last list
     * wins.
     */
    operator fun invoke(crystalCoefResponseList: Map<String, List<Float>>) =
        CrystalCoef(
            coefficients = crystalCoefResponseList.map { (key, value) ->
                val crystalType =
                    key?.let { CrystalType.fromValue(it.toInt()) } ?: throw BadDataResponseException()
                crystalType to (value ?: throw BadDataResponseException())
            }.toMap()
        )
}
