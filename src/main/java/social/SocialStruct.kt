package social

// The interactors name the login request social.SocialStruct; it stands as auth.LoginData.
typealias SocialStruct = auth.LoginData
