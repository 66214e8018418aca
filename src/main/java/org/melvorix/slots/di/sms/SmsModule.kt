/*
 * Hands the SmsInit given at construction to the graph under SmsScope.
 */
package org.melvorix.slots.di.sms

import dagger.Module
import dagger.Provides

@Module
class SmsModule(private val smsInit: SmsInit = SmsInit()) {

    @SmsScope
    @Provides
    fun provideSmsInit(): SmsInit = smsInit

}
