package support.models

/**
 * The app's view of a support-chat registration (built from the library's RegisterResponse).
 */
data class ConsultantRegistration(
    val customer: Customer,
    val dialog: Dialog,
    val consultant: Consultant,
) {
    data class Customer(val id: String, val transportToken: String)

    data class Dialog(
        val id: String,
        val openTime: String,
        val hasMessages: Boolean,
        val autoGreeting: String,
        val rate: Rate,
    ) {
        data class Rate(val grade: Int, val comment: String, val time: String)
    }

    data class Consultant(val id: String, val name: String, val averageResponseTimeSeconds: Int)
}
