package com.melvorix.torsaria.di.bura

import javax.inject.Scope

/**
 * One instance per BuraComponent: what it scopes lives as long as that subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuraScope
