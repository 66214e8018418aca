package org.melvorix.slots.feature.analytics.domain

import org.melvorix.slots.authentication.social.EnSocial

/**
 * Login and registration types. A login also sets the "UserLogin" user property to
 * "Signed In"; a registration does not.
 */
class LoginAnalytics(private val firebaseHelper: FirebaseHelper) {

    private fun logLoginType(type: String) {
        firebaseHelper.logEventParam("Login", "Login_Type", type)
        firebaseHelper.setUserProperty("UserLogin", "Signed In")
    }

    fun logRegistrationType(type: String) {
        firebaseHelper.logEventParam("Registration", "Reg_Type", type)
    }

    fun logEmailIdLogin() {
        logLoginType("Email&Id")
    }

    fun logPhoneLogin() {
        logLoginType("Phone")
    }

    /**
     * Two events: the network's name under "Socials_Type", then "By_Socials" as the login type.
     */
    fun logSocialLogin(social: Int) {
        firebaseHelper.logEventParam("Login", "Socials_Type", EnSocial.getName(social))
        logLoginType("By_Socials")
    }

    fun logFullEmailRegistration() {
        logRegistrationType("Full_Email")
    }

    fun logOneClickRegistration() {
        logRegistrationType("OneClick")
    }

    fun logPhoneRegistration() {
        logRegistrationType("ByPhone")
    }

    fun logSocialRegistration(social: Int) {
        firebaseHelper.logEventParam("Registration", "Socials_Type", EnSocial.getName(social))
        logRegistrationType("By_Socials")
    }
}
