package com.melvorix.certFactory.certStore

import com.melvorix.certFactory.LetsEncryptCert
import com.melvorix.onexcore.data.cert.loadCertificate
import java.io.InputStream
import java.security.cert.Certificate

/**
 * The certificate is parsed from the stream on the first getCertificate call, and only once.
 */
class SslLetsCert(stream: InputStream) : LetsEncryptCert {

    private val certificateLazy: Lazy<Certificate> = lazy { loadCertificate(stream)  }

    override fun getCertificate(): Certificate = certificateLazy.value
}
