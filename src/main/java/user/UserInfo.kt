package user

/**
 * The signed-in user as prefs.PrefsManager stores it (Gson JSON). userId -1 means no user.
 */
data class UserInfo(
    val userId: Long = -1,
    val authKey: Int = 0,
    val email: String = "",
    val phoneState: Int = 0
)
