/*
 * Sends Firebase login, registration and logout events and keeps a UserLogin user property in step
 * with sign-in state. Each public login method logs its Login_Type and then sets UserLogin to
 * Signed In. Registration methods only log a Reg_Type and leave the property alone. logNotSignedIn
 * sets it back.
 */
package org.melvorix.slots.util.analytics

import org.melvorix.slots.authentication.social.EnSocial

object AuthRegLogger {

    private fun logRegistrationBySocials() {
        logRegistrationType("By_Socials")
    }

    private fun logRegistrationType(type: String) {
        FirebaseHelper.logEventParam("Registration", "Reg_Type", type)
    }

    private fun logLoginBySocials() {
        logLoginType("By_Socials")
    }

    private fun logLoginType(type: String) {
        FirebaseHelper.logEventParam("Login", "Login_Type", type)
    }


    fun logEmailIdLogin() {
        logLoginType("Email&Id")
        logSignedIn()
    }

    fun logPhoneLogin() {
        logLoginType("Phone")
        logSignedIn()
    }

    fun logLogout() {
        FirebaseHelper.logEventParam("Logout", "Logout_Type", "Logout")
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

    fun logSignedIn() {
        FirebaseHelper.setUserProperty("UserLogin", "Signed In")
    }

    /**
     * Social login sends two Login events, the EnSocial name under Socials_Type and By_Socials
     * under Login_Type, and only then marks the user signed in.
     */
    fun logSocialLoginType(social: Int) {
        FirebaseHelper.logEventParam("Login", "Socials_Type", EnSocial.getName(social))
        logLoginBySocials()
        logSignedIn()
    }

    /**
     * Like social login, this logs two Registration events, but it leaves the UserLogin property
     * unchanged.
     */
    fun logSocialRegistration(social: Int) {
        FirebaseHelper.logEventParam("Registration", "Socials_Type", EnSocial.getName(social))
        logRegistrationBySocials()
    }

    fun logNotSignedIn() {
        FirebaseHelper.setUserProperty("UserLogin", "Not Signed In")
    }
}
