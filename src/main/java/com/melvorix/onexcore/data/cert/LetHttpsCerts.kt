/*
 * Builds OkHttp TLS trust that accepts the two ISRG root certificates as well as the platform's
 * trusted roots. addLetsCA passes the root list to buildHandshakeCertificates. That function
 * parses each PEM text through loadCertificateFromString and loadCertificate into an X.509
 * certificate. addLetsCA then installs the resulting socket factory and trust manager on the
 * builder.
 */
package com.melvorix.onexcore.data.cert

import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

// Trusts the ISRG root certificates in addition to the platform's trusted ones.
fun OkHttpClient.Builder.addLetsCA(): OkHttpClient.Builder {
    val hsCert =
        buildHandshakeCertificates(listOf(Cert.ISRG_ROOT_X1, Cert.ISRG_ROOT_X2))
    // Both the socket factory and the trust manager come from the same HandshakeCertificates, so
    // the handshake checks against exactly the roots added above.
    return sslSocketFactory(hsCert.sslSocketFactory(), hsCert.trustManager)
}

fun loadCertificate(stream: InputStream): Certificate {
    val certFactory = CertificateFactory.getInstance("X.509")
    return certFactory.generateCertificate(stream)
}

fun loadCertificateFromString(cert: String): Certificate =
    loadCertificate(ByteArrayInputStream(cert.toByteArray(Charset.forName("UTF-8"))))

private fun buildHandshakeCertificates(certs: List<Cert>): HandshakeCertificates {
    val builder = HandshakeCertificates.Builder()
    certs.forEach {
        // trimIndent removes common leading whitespace from the stored PEM text before it is
        // parsed.
        val cert = loadCertificateFromString(it.pem.trimIndent())
        builder.addTrustedCertificate(cert as X509Certificate)
    }
    builder.addPlatformTrustedCertificates()
    return builder.build()
}
