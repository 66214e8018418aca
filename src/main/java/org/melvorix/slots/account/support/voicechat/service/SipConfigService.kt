package org.melvorix.slots.account.support.voicechat.service

import ev.v_2
import languages.SipLanguage
import wa0.f_2
import wa0.t

interface SipConfigService {
    /**
     * Returns the SIP languages for the given ref.
     */
    @f_2("RestCoreService/v1/mb/SipLanguages")
    fun getSipLanguages(@t("ref") ref: Int): v_2<List<SipLanguage>>
}
