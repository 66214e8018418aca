/*
 * Static entry points that call Glide.with on a Context or View. They cast the result, which
 * throws ClassCastException unless the manager is a GlideRequestManager.
 */
package app.glide;

import android.content.Context;
import android.view.View;

public final class GlideExtensions {

    private GlideExtensions() {}

    public static GlideRequestManager withContext(Context activity) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(activity);
    }

    public static GlideRequestManager withView(View view) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(view);
    }
}
