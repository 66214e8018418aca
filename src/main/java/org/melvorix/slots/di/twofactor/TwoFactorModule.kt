/*
 * Binds the token as a plain String, so any unqualified String injected in this graph gets it.
 */
package org.melvorix.slots.di.twofactor

import dagger.Module
import dagger.Provides

@Module
class TwoFactorModule(private val token: String = "") {

    @TwoFactorScope
    @Provides
    fun provideToken(): String = token
}
