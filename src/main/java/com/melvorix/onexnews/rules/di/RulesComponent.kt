/*
 * Declares the injection entry point that supplies a RulesFragment's dependencies.
 */
package com.melvorix.onexnews.rules.di

import com.melvorix.onexnews.rules.RulesFragment

interface RulesComponent {

    fun inject(fragment: RulesFragment)
}
