package com.melvorix.torsaria.di.cell.zalmetia

import javax.inject.Scope

/**
 * One instance per ZalmeTiaComponent: what it scopes lives as long as that subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZalmeTiaScope
