/*
 * Holds curWS, winCF and cellType as private values, each exposed through its own getter.
 */
package app.evbetix

data class EvbeTixCellInfo(
    private val curWS : Float,
    private val winCF : Double,
    private val cellType : Int
){
    fun getCellType() : Int{
        return cellType
    }

    fun getCurWS(): Float{
        return curWS
    }

    fun getWinCF(): Double{
        return winCF
    }

}
