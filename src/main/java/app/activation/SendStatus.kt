/*
 * Lists the three send states that showSendStatus reports for a phone.
 */
package app.activation

enum class SendStatus {
    ALREADY_SEND, NOT_SEND, PREPARE_NEW_PHONE_SEND
}
