package support.models

/**
 * The app's view of a support-chat registration (built from the library's RegisterResponse).
 */
data class ConsultantRegistration(
    val customer: Customer,
    val dialog: Dialog,
    val consultant: Consultant,
    /** The chat settings of this registration; the library's answer mapper leaves them at their defaults. */
    val settings: Settings = Settings(),
) {
    /** chatOnly: the support screen opens the chat at once instead of the FAQ. */
    data class Settings(val chatOnly: Boolean = false)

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
