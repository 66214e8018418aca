package captchamodel

// The captcha entries captcha.CaptchaSession keeps (text + guid of the authorization captcha);
// no other class of this name stands in the tree.
typealias CaptchaItem = com.melvorix.onexuser.data.models.authorization.Captcha
