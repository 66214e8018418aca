/*
 * Serves the user profile from a local cache with the server as fallback, and edits the cached
 * copy in place. Every server fetch is saved to the cache before it reaches the caller. The
 * setters change a field only when a cached profile exists.
 */
package app.profile.repository

import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.domain.entity.ProfileInfo
import profile.ProfileCache
import datasource.ProfileLocalSource
import io.reactivex.Single

class ProfileRepository(
        private val remoteDataSource: ProfileLocalSource,
        private val localDataSource: ProfileCache
) {

    fun getProfile(token: String, onlyRemote: Boolean): Single<ProfileInfo> =
        fetchAndCacheProfile(token).run {
            // Unless only the server is asked, the cached profile wins and the server one is the fallback
            if (onlyRemote) this else localDataSource.loadSingle().switchIfEmpty(this)
        }

    /**
     * Maps the server reply into ProfileInfo and saves it only on success, so a failed fetch
     * leaves the cache unchanged.
     */
    private fun fetchAndCacheProfile(token: String): Single<ProfileInfo> =
        remoteDataSource.getProfile(token)
                .map(::ProfileInfo)
                .doOnSuccess { item -> saveProfile(item) }

    private fun saveProfile(item: ProfileInfo) {
        localDataSource.save(item)
    }

    fun clearCache() {
        localDataSource.clear()
    }

    fun setProfileCode(code: Int) {
        // With no cached profile both setters do nothing, and the change is not kept for a later
        // fetch.
        val current = localDataSource.load() ?: return
        localDataSource.save(current.copy(activationType = UserActivationType.fromId(code)))
    }

    fun setProfileFlag(flag: Boolean) {
        val current = localDataSource.load() ?: return
        localDataSource.save(current.copy(notifyDeposit = flag))
    }
}
