package com.melvorix.torsaria.di.cases

import javax.inject.Scope

/**
 * One instance per CasesComponent: what it scopes lives as long as that subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CasesScope
