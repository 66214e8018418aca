/*
 * Holds three constants, URAL_PLUS, URAL_MINUS and OTHER, with no fields or behavior.
 */
package com.melvorix.onexcore.data.networkinfo

enum class TimeZoneUral {URAL_PLUS, URAL_MINUS, OTHER}
