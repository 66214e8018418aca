package activation

/** The older import name of the old email activation view (its state is ActivateEmailView$$State). */
typealias EmailActivationView = emailactivation.EmailActivationView
