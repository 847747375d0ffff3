/*
 * Keeps download records as a single JSON array string under KEY in private preferences.
 * saveDownloadedFile reads the array, rewrites it and stores it whole; getDownloads parses it back
 * into objects.
 */
package co.classplus.app.ui.common.offline.download

import android.content.Context
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import org.json.JSONArray
import org.json.JSONObject

/** The downloads saved on the device, kept as one JSON list in the app's preferences. */
class OfflineDownloadPresenter(context: Context) {

    private val prefs = context.getSharedPreferences("offline_downloads", Context.MODE_PRIVATE)

    fun saveDownloadedFile(model: ContentBaseModel, folderId: Int, filePath: String) {
        val records = JSONArray()
        // Drops any record with the same path, so saving a file again replaces its record instead
        // of duplicating it.
        getDownloads().filter { it.getString("filePath") != filePath }.forEach { records.put(it) }
        // The new record goes last, so records run in save order and a re-saved file moves to the
        // end.
        records.put(
            JSONObject().put("name", model.name).put("description", model.description)
                .put("status", model.status).put("folderId", folderId).put("filePath", filePath)
        )
        // apply writes to disk in the background, but later reads through the same preferences see
        // the new value at once.
        prefs.edit().putString(KEY, records.toString()).apply()
    }

    fun getDownloads(): List<JSONObject> {
        // With nothing saved the default "[]" yields an empty list.
        val records = JSONArray(prefs.getString(KEY, "[]"))
        return (0 until records.length()).map { records.getJSONObject(it) }
    }

    companion object {
        private const val KEY = "records"
    }
}
