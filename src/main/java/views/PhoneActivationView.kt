package views

/** The older import name of the old phone activation view (its state is ActivatePhoneView$$State). */
typealias PhoneActivationView = phoneactivation.PhoneActivationView
