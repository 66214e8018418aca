// Stand-in: the device's "AndroidKeyStore" (the platform's key store, a device facility) does not exist on the
// JVM that runs the tests. This provider stands for it: an in-memory key store per process that keeps the keys
// and certificates it is given, so the app's key store calls (SecureStorage on log-out) run. No hardware, no
// key protection. Installed with install() before the app reaches the key store.
package org.melvorix.stubs.device;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in of the device key store");
        putService(new Service(this, "KeyStore", NAME, MemoryKeyStore.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new MemoryKeyStore();
            }
        });
    }

    /** Adds the provider once per JVM. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(new AndroidKeyStoreProvider());
    }

    /** The entries: alias to key (with its chain) or to a trusted certificate. */
    public static final class MemoryKeyStore extends KeyStoreSpi {
        private static final class Entry {
            final Key key;
            final Certificate[] chain;
            final Date created = new Date();

            Entry(Key key, Certificate[] chain) {
                this.key = key;
                this.chain = chain;
            }
        }

        private final Map<String, Entry> entries = Collections.synchronizedMap(new LinkedHashMap<>());

        @Override public Key engineGetKey(String alias, char[] password) {
            Entry e = entries.get(alias);
            return e == null ? null : e.key;
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Entry e = entries.get(alias);
            return e == null || e.key == null ? null : e.chain;
        }
        @Override public Certificate engineGetCertificate(String alias) {
            Entry e = entries.get(alias);
            return e == null || e.chain == null || e.chain.length == 0 ? null : e.chain[0];
        }
        @Override public Date engineGetCreationDate(String alias) {
            Entry e = entries.get(alias);
            return e == null ? null : e.created;
        }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            entries.put(alias, new Entry(key, chain));
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys are not kept");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            entries.put(alias, new Entry(null, new Certificate[] {cert}));
        }
        @Override public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }
        @Override public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }
        @Override public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }
        @Override public int engineSize() {
            return entries.size();
        }
        @Override public boolean engineIsKeyEntry(String alias) {
            Entry e = entries.get(alias);
            return e != null && e.key != null;
        }
        @Override public boolean engineIsCertificateEntry(String alias) {
            Entry e = entries.get(alias);
            return e != null && e.key == null;
        }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            synchronized (entries) {
                for (Map.Entry<String, Entry> e : entries.entrySet()) {
                    if (e.getValue().chain != null && e.getValue().chain.length > 0 && e.getValue().chain[0].equals(cert)) return e.getKey();
                }
            }
            return null;
        }
        @Override public void engineStore(OutputStream stream, char[] password) {
        }
        @Override public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
