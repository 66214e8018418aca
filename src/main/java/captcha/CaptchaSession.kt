/*
 * Holds a card id and the current captcha list; setCaptchas replaces the whole list, and
 * getCaptchas returns a copy, so callers cannot change the stored list.
 */
package captcha

import captchamodel.CaptchaItem
import common.model.defaultString

class CaptchaSession {
    var cardId: String = String.defaultString()

    private val captchas: MutableList<CaptchaItem> = ArrayList()

    fun setCaptchas(list: List<CaptchaItem>) {
        this.captchas.clear()
        this.captchas.addAll(list)
    }

    fun getCaptchas(): List<CaptchaItem> {
        return captchas.toList()
    }
}
