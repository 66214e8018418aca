package user

/**
 * The older stored form of the user (Gson JSON under "user_json"); app.prefs.UserRepository
 * reads it once and moves it to UserInfo.
 */
class UserInfoResponse(
    val userId: Long = -1,
    val profileType: Int = 0,
    val name: String = "",
    val phoneState: Int = 0
)
