package com.melvorix.torsaria.di.cell.apple

import javax.inject.Scope

/**
 * One instance per AppleComponent: what it scopes lives as long as that subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppleScope
