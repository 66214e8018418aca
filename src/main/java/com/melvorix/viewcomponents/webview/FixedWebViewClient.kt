/*
 * Lets a WebView load a page whose only SSL problem is an untrusted chain, if the server
 * certificate is signed directly by one of five bundled Let's Encrypt certificates read from raw
 * resources. onReceivedSslError checks the error flags first. verifyCertificate then finds an
 * anchor by the issuer's common name, and verifyChain checks that anchor's dates and the
 * signature. Any exception on that path sends the error to WebViewClient's default handling.
 */
package com.melvorix.viewcomponents.webview

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RawRes
import com.melvorix.certFactory.CertFactory
import com.melvorix.certFactory.toX509Certificate
import com.melvorix.viewcomponents.R
import java.io.InputStream
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate

open class FixedWebViewClient(private val context: Context) : WebViewClient() {

    /**
     * Built on first access, so the raw resources are opened only when a trust check actually
     * runs.
     */
    private val certFactory by lazy {
        CertFactory(
            listOf(
                openRawResource(R.raw.lets_encrypt_x1),
                openRawResource(R.raw.lets_encrypt_x2),
                openRawResource(R.raw.lets_encrypt_x3),
                openRawResource(R.raw.lets_encrypt_e1),
                openRawResource(R.raw.lets_encrypt_r3)
            )
        )
    }

    @Throws(
        CertificateExpiredException::class,
        CertificateNotYetValidException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        SignatureException::class,
        CertificateException::class
    )
    /**
     * Signals failure by throwing instead of returning a result. Dates are checked only on the
     * parent, and only if it is X.509; then cert's signature must verify with the parent's public
     * key.
     */
    private fun verifyChain(cert: Certificate, parent: Certificate) {
        if (parent.type == X509) {
            (parent as X509Certificate).checkValidity()
        }
        cert.verify(parent.publicKey)
    }

    /**
     * Any exception from verification, including a missing or null anchor certificate, becomes
     * false.
     */
    private fun isTrusted(certificate: SslCertificate) = runCatching { verifyCertificate(certificate) }.isSuccess

    /**
     * True only when none of these five flags is set; for example, an error carrying SSL_UNTRUSTED
     * plus SSL_EXPIRED gives false.
     */
    private fun hasOnlyUntrustedError(error: SslError): Boolean =
        !error.hasError(SslError.SSL_IDMISMATCH) &&
            !error.hasError(SslError.SSL_EXPIRED) &&
            !error.hasError(SslError.SSL_NOTYETVALID) &&
            !error.hasError(SslError.SSL_DATE_INVALID) &&
            !error.hasError(SslError.SSL_INVALID)

    @Throws(
        CertificateException::class,
        CertificateExpiredException::class,
        CertificateNotYetValidException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        SignatureException::class
    )
    private fun verifyCertificate(certificate: SslCertificate) {
        val trustedAnchor = certFactory.findCert(certificate.issuedBy.cName) ?: throw CertificateException("Unable to find certificate trusted anchor")
        verifyChain(certificate.toX509Certificate(), trustedAnchor.getCertificate()!!)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Proceeds only for a non-null error whose primary error is untrusted, with no other flag
        // set, and whose certificate verifies. Everything else, including a null error, goes to
        // the default handling.
        if (error?.let { it.primaryError == SslError.SSL_UNTRUSTED && hasOnlyUntrustedError(it) && isTrusted(it.certificate) } == true){
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    private fun openRawResource(@RawRes res: Int): InputStream = context.resources.openRawResource(res)

    private companion object {
        private const val X509 = "X.509"
    }
}
