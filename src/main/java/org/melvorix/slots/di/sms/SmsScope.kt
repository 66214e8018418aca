package org.melvorix.slots.di.sms

import javax.inject.Scope

/**
 * One instance per component built with SmsModule: what it scopes lives as long as that component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SmsScope
