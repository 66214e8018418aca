package od

/** Opens the payment (top-up) screen, as the promo game screens name it. */
typealias PaymentHelper = com.melvorix.navigation.PaymentNavigator
