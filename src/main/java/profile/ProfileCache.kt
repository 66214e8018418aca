package profile

import com.melvorix.onexuser.domain.entity.ProfileInfo
import io.reactivex.Maybe

/**
 * The signed-in user's profile as last fetched, kept in memory until logout clears it.
 */
class ProfileCache {
    @Volatile
    private var profile: ProfileInfo? = null

    fun load(): ProfileInfo? = profile

    /** Empty while nothing is cached; read when subscribed. */
    fun loadSingle(): Maybe<ProfileInfo> = Maybe.fromCallable<ProfileInfo> { profile }

    fun save(item: ProfileInfo) {
        profile = item
    }

    fun clear() {
        profile = null
    }
}
