/*
 * Gathers five R.raw resource ids as int fields. Each is only an id, which must be opened, for
 * example with Resources.openRawResource(id), to read the stored file.
 */
package org.melvorix.ui_common;

public final class LetsEncryptCertificates {
  public static final int lets_encrypt_e1 = R.raw.lets_encrypt_e1;
  public static final int lets_encrypt_r3 = R.raw.lets_encrypt_r3;
  public static final int lets_encrypt_x1 = R.raw.lets_encrypt_x1;
  public static final int lets_encrypt_x2 = R.raw.lets_encrypt_x2;
  public static final int lets_encrypt_x3 = R.raw.lets_encrypt_x3;

  private LetsEncryptCertificates() {
  }
}
