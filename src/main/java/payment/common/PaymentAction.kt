package payment.common

/**
 * The last action asked of the payment screen; Default until one is posted.
 */
sealed class PaymentAction {
    object Default : PaymentAction()
}
