package prefs;

import android.content.SharedPreferences;

public interface PrefsStore {
    /**
     * Changes made on this editor reach storage only once passed to applyEditor or committed
     * directly.
     */
    SharedPreferences.Editor edit();

    // Saves the changes collected in the editor.
    boolean applyEditor(SharedPreferences.Editor editor);

    SharedPreferences get();
}
