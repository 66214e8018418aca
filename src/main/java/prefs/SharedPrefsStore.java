/*
 * Backs PrefsStore with one private SharedPreferences file named storeName, opened once in the
 * constructor and shared by every editor and reader.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsStore implements PrefsStore {

    private final SharedPreferences prefs;

    public SharedPrefsStore(Context context, String storeName) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    @Override
    public boolean applyEditor(SharedPreferences.Editor editor) {
        // apply() saves asynchronously and reports no disk result, so the true returned here does
        // not confirm that the write reached storage.
        editor.apply();
        return true;
    }

    @Override
    public SharedPreferences get() {
        return prefs;
    }
}
