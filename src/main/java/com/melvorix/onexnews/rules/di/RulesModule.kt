/*
 * Holds the RuleData given at construction and returns it unchanged from getRule.
 */
package com.melvorix.onexnews.rules.di

import com.melvorix.onexnews.rules.RuleData

class RulesModule(private val rule: RuleData) {

    fun getRule() = rule
}
