package com.melvorix.social

/**
 * The social module's message strings under the names the sign-in handlers read
 * (getString(SocialStrings.something_wrong)); the ids are the module's R strings.
 */
object SocialStrings {
    val something_wrong: Int get() = R.string.something_wrong
    val exit_from_social: Int get() = R.string.exit_from_social
}
