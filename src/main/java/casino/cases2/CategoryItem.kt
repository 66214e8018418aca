/*
 * Data class for one case category. Its url, color and currencySymbol can be reassigned, and doing
 * so changes equals and hashCode.
 */
package casino.cases2

data class CategoryItem(
    val idCase: Int,
    val name: String,
    val setOfCoins: List<Float>,
    val costOfRaisingWinnings: List<Float>,
    val max: Float,
    val min: Float,
    val count: Int,
    val sumBet: Float,
    val openSum: Float,
    var url: Int,
    var color: Int,
    var currencySymbol: String,
)
