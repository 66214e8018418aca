/*
 * WebView client that lets a page load despite a certificate error only when the error code
 * matches, no host or date error is flagged, and the issuer is found by common name among five
 * bundled certificates. The server certificate's signature must then verify with that
 * certificate's key; otherwise default handling applies.
 */
package app.webview

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import app.certificates.CertificateChain
import app.certificates.toX509Certificate
import org.melvorix.ui_common.R
import java.io.InputStream
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

open class SslTrustWebViewClient(private val context: Context) : WebViewClient() {
  
  /**
   * Lazy, so the raw resources are opened only when the first matching error needs checking.
   */
  private val trustedStore: CertificateChain by lazy {
    CertificateChain(listOf(
        openRawCertificate(R.raw.lets_encrypt_x1),
        openRawCertificate(R.raw.lets_encrypt_x2),
        openRawCertificate(R.raw.lets_encrypt_x3),
        openRawCertificate(R.raw.lets_encrypt_e1),
        openRawCertificate(R.raw.lets_encrypt_r3)
    )
    )
  }
  
  @Suppress("DEPRECATION")
  private fun verifyCertificateChain(certificate: Certificate, anchor: Certificate) {
    // Only X.509 anchors get a date check; checkValidity throws if the anchor is expired or not
    // yet valid.
    if (anchor.type == "X.509") {
      (anchor as X509Certificate).checkValidity()
    }
    
    // Throws unless the anchor's key signed the certificate, so only certificates issued directly
    // by a bundled one pass.
    certificate.verify(anchor.publicKey)
  }
  
  @Throws(CertificateException::class)
  private fun checkTrustedAnchor(certificate: SslCertificate) {
    val cName: String = certificate.issuedBy.cName
    // Lookup uses the issuer common name alone; no match throws, which isTrustedCertificate turns
    // into false.
    trustedStore.findByCommonName(cName)?.let { entry ->
      
      verifyCertificateChain(certificate.toX509Certificate(), entry.certificate)
      
    } ?: throw CertificateException("Unable to find certificate trusted anchor")
  }
  
  override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
    // Only an untrusted issuer may be overridden; host and date errors are never accepted
    if (error?.primaryError == TLS_SERVERS_ERROR_AVAILABLE &&
        !error.hasError(SslError.SSL_IDMISMATCH) &&
        !error.hasError(SslError.SSL_EXPIRED) &&
        !error.hasError(SslError.SSL_NOTYETVALID) &&
        error.certificate.isTrustedCertificate) {
      
      handler?.proceed()
    } else {
      // The default WebViewClient handling cancels the load.
      super.onReceivedSslError(view, handler, error)
    }
  }
  
  private fun openRawCertificate(certificateRes: Int): InputStream =
      context.resources.openRawResource(certificateRes)
  
  private val SslCertificate.isTrustedCertificate: Boolean
    get() = runCatching {
      checkTrustedAnchor(this@isTrustedCertificate)
      true
    }.getOrDefault(false)
  
  companion object {
    private const val TLS_SERVERS_ERROR_AVAILABLE = 3
  }
}
