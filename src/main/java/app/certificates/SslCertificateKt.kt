/*
 * Converts an Android SslCertificate to an X509Certificate by saving its state to a bundle,
 * reading the stored certificate bytes and parsing them with an X.509 certificate factory.
 */
package app.certificates

import android.net.http.SslCertificate
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

fun SslCertificate.toX509Certificate() = CertificateFactory
    .getInstance("X.509")
    .let { certificateFactory ->
        val byteArray = SslCertificate.saveState(this).getByteArray("x509-certificate")
        // With no bytes under that key, a null stream goes to the factory.
        val byteArrayInputStream =
            byteArray?.let { ByteArrayInputStream(it) }
        certificateFactory.generateCertificate(byteArrayInputStream) as X509Certificate
    }
