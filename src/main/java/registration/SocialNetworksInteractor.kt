package registration

/**
 * The older name of the e-mail code interactor the old e-mail activation screen asks for a code
 * and activates with (the same one the newer activation screen uses).
 */
typealias SocialNetworksInteractor = app.registration2.SmsCodeInteractor
