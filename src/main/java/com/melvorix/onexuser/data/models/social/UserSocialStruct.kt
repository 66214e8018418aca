/*
 * Holds either a login-and-password user or a social-network login, never both. Each private
 * constructor sets one side and nulls the other, so callers build it through createUser or
 * createSocial. getSocial and socialOrNull both return the social side, which is null for
 * user-built instances.
 */
package com.melvorix.onexuser.data.models.social

class UserSocialStruct {

    val user: User?
    private val social: Social?

    class User(val login: String, val password: String, val isFlag: Boolean)

    class Social(val login: UserSocialPerson, val type: Int, val socialToken: String, val socialTokenSecret: String)

    private constructor(social: Social) {
        this.user = null
        this.social = social
    }

    private constructor(user: User) {
        this.social = null
        this.user = user
    }

    fun getSocial(): Social? {
        return social
    }

    fun socialOrNull(): Social? {
        return social
    }

    companion object {
        fun createSocial(person: UserSocialPerson, type: Int, accessToken: String, socialTokenSecret: String): UserSocialStruct {
            return UserSocialStruct(Social(person, type, accessToken, socialTokenSecret))
        }

        /**
         * subscr is stored as User.isFlag.
         */
        fun createUser(login: String, password: String, subscr: Boolean): UserSocialStruct {
            return  UserSocialStruct(User(login, password, subscr))
        }
    }
}
