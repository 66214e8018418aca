package com.melvorix.torsaria.di.telderio

import javax.inject.Scope

/**
 * One instance per TeldeRioComponent: what it scopes lives as long as that subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TeldeRioScope
