/*
 * Pairs a captcha id with the foundedHash computed for it.
 */
package captcha2

class CaptchaCheckParams(val captchaId: String, val foundedHash: String)
