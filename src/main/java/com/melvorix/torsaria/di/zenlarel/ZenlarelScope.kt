package com.melvorix.torsaria.di.zenlarel

import javax.inject.Scope

/**
 * One instance per ZenlarelComponent: what it scopes lives as long as that subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZenlarelScope
