package results

import android.content.Intent

/** A fragment that takes the activity results its host activity gets. */
interface ActivityResultReceiver {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
