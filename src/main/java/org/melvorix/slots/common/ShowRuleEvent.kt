package org.melvorix.slots.common

/**
 * Opening the rules page of a [com.garretia.feature.info.rules.presentation.models.RuleData]
 * under the name the daily quest screen navigates to.
 */
typealias ShowRuleEvent = RulesScreen
