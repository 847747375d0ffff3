/*
 * Opens a local file in whichever app handles its type, through a content URI with a read grant,
 * and shows a toast when no app can take it.
 */
package app.core.main.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import co.jarvis.index.R
import java.io.File

object FileUtils {

    /** Hands [file] to another app through this app's FileProvider, with read permission. */
    @JvmStatic
    fun openFile(context: Context, file: File) {
        // The authority must match the FileProvider declared for this package. getUriForFile
        // throws IllegalArgumentException for a file outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_app_to_open_file, Toast.LENGTH_SHORT).show()
        }
    }
}
