/*
 * Lists the five values a DayInfoModel status can take.
 */
package day.info

enum class DayStatus {
    INTERRUPTED,
    COMPLETED,
    ACTIVE,
    AWAITING,
    TAKE_REWARD
}
