/*
 * Groups a loop count, the win and lose cases, and the increase and decrease bet condition values.
 */
package gamemodel

data class PlaySettingsBehaviour(
    val countLoops: Int,
    val winCase: PlayCase,
    val loseCase: PlayCase,
    val increaseBetCondition: Double,
    val decreaseBetCondition: Double,
)
