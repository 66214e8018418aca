package app.auth.twofactor

import dagger.Module
import dagger.Provides

/**
 * Carries the temporary token of the two-factor check into the presenter.
 */
@Module
class TwoFactorModule(private val token: String = "") {

    @Provides
    fun provideArgument(): String = token
}
