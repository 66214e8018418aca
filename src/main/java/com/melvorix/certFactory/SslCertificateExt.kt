/*
 * Rebuilds an X509Certificate by taking the encoded bytes that SslCertificate.saveState stores
 * under its bundle key and parsing them with an X.509 CertificateFactory.
 */
package com.melvorix.certFactory

import android.net.http.SslCertificate
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

fun SslCertificate.toX509Certificate(): X509Certificate {
    val factory = CertificateFactory.getInstance("X.509")
    val data = SslCertificate.saveState(this).getByteArray("x509-certificate")
    return factory.generateCertificate(data?.run(::ByteArrayInputStream)) as X509Certificate
}
