package org.melvorix.core.presentation.models

/**
 * The games' name for the rules request (rule id, placeholder values, image url): the same
 * Parcelable class that the rules screens take.
 */
typealias RuleData = com.garretia.feature.info.rules.presentation.models.RuleData
