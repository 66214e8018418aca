package com.melvorix.torsaria.di.dalvoto

import javax.inject.Scope

/**
 * One instance per DalvoToComponent: what it scopes lives as long as that subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DalvoToScope
