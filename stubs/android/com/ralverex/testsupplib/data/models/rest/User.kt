// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.rest

/** The chat user as the app hands it to TechSupp.init and to the registration. */
class User(
    val userId: String = "",
    val userName: String = "",
    val userSurname: String = "",
    val userFullName: String = "",
    val userCountry: String = "",
    val userCity: String = "",
)
