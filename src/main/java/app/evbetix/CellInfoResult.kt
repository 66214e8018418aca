/*
 * Holds one prize cell's values; bonusIdCell and idCell have no getter, but they still take part
 * in the generated equals, hashCode and toString.
 */
package app.evbetix

data class CellInfoResult(
    private val bonusIdCell: Int,
    private val idCell: Int,
    private val informationCell: Int,
    private val cellType: Int,
    private val winCoef: Double,
    private val currentWS: Float
){

    fun getCellType() : Int{
        return cellType
    }

    fun getCurrentWS() : Float{
        return currentWS
    }

    fun getInformationCell() : Int{
        return informationCell
    }

    fun getWinCoef() : Double{
        return winCoef
    }



}
