package ou

/**
 * The older import name of the social login helper (the headless fragment that logs in with a
 * social network and hands back its SocialData) the old social registration screen uses.
 */
typealias GetBonusView = social.auth.SocialFragment
