// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.rest

/**
 * Answer to the support-chat registration: the customer, the open dialog and its consultant.
 */
class RegisterResponse(
    val customer: Customer = Customer(),
    val dialog: Dialog = Dialog(),
    val consultant: Consultant = Consultant(),
) {
    class Customer(val id: String? = null, val transportToken: String? = null)

    class Dialog(
        val id: String? = null,
        val openTime: String? = null,
        val hasMessages: Boolean = false,
        val autoGreeting: String? = null,
        val rate: Rate? = null,
    ) {
        class Rate(val grade: Int = 0, val comment: String? = null, val time: String? = null)
    }

    class Consultant(
        val id: String? = null,
        val name: String? = null,
        val averageResponseTimeSeconds: Int? = null,
    )
}
