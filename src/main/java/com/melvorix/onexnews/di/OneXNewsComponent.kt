/*
 * Exposes a factory that creates the rules component from a RulesModule.
 */
package com.melvorix.onexnews.di

import com.melvorix.onexnews.rules.di.RulesComponent
import com.melvorix.onexnews.rules.di.RulesModule

interface OneXNewsComponent {
    fun createRulesComponent(rulesModule: RulesModule): RulesComponent
}
