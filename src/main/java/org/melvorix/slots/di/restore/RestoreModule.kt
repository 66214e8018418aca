/*
 * Supplies the restore flow's TemporaryToken, built from the guid and token in a TokenRestoreData
 * and kept for the life of this module.
 */
package org.melvorix.slots.di.restore

import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import dagger.Module
import dagger.Provides

@Module
class RestoreModule(val tokenRestoreData: TokenRestoreData = TokenRestoreData()) {

    // Built once, on first request, from the restore data
    private val temporaryToken: TemporaryToken by lazy {
        // The arguments go guid first, then token.
        TemporaryToken(tokenRestoreData.guid, tokenRestoreData.token)
    }

    @RestoreScope
    @Provides
    fun provideTemporaryToken() : TemporaryToken = temporaryToken

}
