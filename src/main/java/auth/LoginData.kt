package auth

/**
 * The profile a social network gives for a social login; only its email serves as the account
 * login.
 */
class LoginUserData(
    val age: Int = 0,
    val birthday: String = "",
    val email: String = "",
    val firstName: String = "",
    val gender: Int = 0,
    val lastName: String = "",
    val middleName: String = ""
) {
    val login: String get() = email
}

/**
 * One login request: either a password login (user) or a social login (social), never both.
 */
class LoginData private constructor(
    val user: User?,
    val social: Social?
) {

    /**
     * isPhone is set for phone logins and for logins typed with a "+".
     */
    class User(val login: String, val password: String, val isPhone: Boolean)

    /**
     * password is the network's token secret.
     */
    class Social(val socialId: Int, val token: String, val password: String, val account: LoginUserData)

    /**
     * The social part, read where only social logins matter (analytics).
     */
    val socialInfo: Social? get() = social

    companion object {
        fun create(login: String, password: String, isPhone: Boolean): LoginData =
            LoginData(User(login, password, isPhone), null)

        fun createFromSocial(userData: LoginUserData, social: Int, token: String, secret: String): LoginData =
            LoginData(null, Social(social, token, secret, userData))
    }
}
