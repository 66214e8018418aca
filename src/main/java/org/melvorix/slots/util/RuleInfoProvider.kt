package org.melvorix.slots.util

/**
 * The rule id of the daily quest rules (as the games module's daily quest screen asks for them).
 */
object RuleInfoProvider {
    fun getRuleId(): String = "game_day_quest"
}
