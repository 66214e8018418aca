/*
 * Reads and writes one typed value under a single key of a PrefsStore, mapping it to and from a
 * string with the converter.
 */
package prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class PrefValue<T> {
    private final PrefsStore store;
    private final PrefConverter<T> converter;
    private final String key;

    public PrefValue(PrefsStore store, PrefConverter<T> converter, String key) {
        this.store = store;
        this.converter = converter;
        this.key = key;
    }

    public T read() {
        SharedPreferences prefs = store.get();
        // When the key is absent the converter receives null, so it must handle that case.
        return converter.deserialize(prefs.getString(key, null));
    }

    @SuppressLint("CommitPrefEdits")
    public void clear() {
        // Unlike write, clear commits synchronously instead of going through applyEditor.
        store.edit().remove(key).commit();
    }

    @SuppressLint("CommitPrefEdits")
    public void write(T value) {
        store.applyEditor(store.edit().putString(
                key, converter.serialize(value)));
    }
}
