/*
 * Loads the signed-in user's info fields into an InfoFieldAdapter and records each edit by field
 * key. Save sends only the recorded edits. The adapter reports edits through onInfoItemChanged and
 * document taps through onDocumentSelected. A document opens in PdfViewerActivity when its value
 * is a URL or a PDF path, and through FileUtils otherwise.
 */
package co.classplus.app.ui.common.edituserprofile

import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.main.helpers.FileUtils
import app.data.DataManager
import app.profile.info.InfoFieldAdapter
import app.profile.info.ProfileInfoListener
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.studentprofile.info.InfoItemModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.jarvis.index.R
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject

/** Lists the signed-in user's info fields; Save sends the changed values to the server. */
class EditUserProfile : AppCompatActivity(), ProfileInfoListener {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Maps each key to its latest value, so a second edit of a field overwrites the first. For
     * example, setting city to "Pune" and then "Delhi" leaves city → "Delhi". The map is cleared
     * only after the server accepts a save, so a failed save keeps the edits for the next try.
     */
    private val changedValues = LinkedHashMap<String, String?>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_user_profile)
        setTitle(R.string.info_edit_profile)
        (application as ClassplusApplication).component.inject(this)
        val recycler = findViewById<RecyclerView>(R.id.rv_fields)
        recycler.layoutManager = LinearLayoutManager(this)
        findViewById<android.view.View>(R.id.btn_save).setOnClickListener { save() }

        disposables.add(dataManager.api.getProfileInfo(dataManager.userId)
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ recycler.adapter = InfoFieldAdapter(ArrayList(it), this, this) }, { showMessage(it.message) }))
    }

    private fun save() {
        // A copy is sent, so clearing changedValues after success cannot change the map the
        // request holds. Saving with no edits sends an empty map.
        disposables.add(dataManager.api.updateProfileInfo(dataManager.userId, HashMap(changedValues))
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({
                changedValues.clear()
                showMessage(getString(R.string.info_saved_msg))
            }, { showMessage(it.message) }))
    }

    override fun onInfoItemChanged(position: Int, item: InfoItemModel, validate: Boolean) {
        // Fields without a key are not recorded.
        item.key?.let { changedValues[it] = item.value }
    }

    override fun onDocumentSelected(item: InfoItemModel) {
        // A field with no value opens nothing.
        val value = item.value ?: return
        when {
            // A value that parses as a URL is opened from the web. Otherwise the value is a local
            // path: a path ending in .pdf, in any case, opens in the viewer, so "/docs/id.PDF"
            // goes under PARAM_DOC_FILE, and any other file goes to FileUtils.
            URLUtil.isValidUrl(value) ->
                startActivity(Intent(this, PdfViewerActivity::class.java).putExtra("PARAM_DOC_URL", value))
            value.endsWith(".pdf", true) ->
                startActivity(Intent(this, PdfViewerActivity::class.java).putExtra("PARAM_DOC_FILE", value))
            else -> FileUtils.openFile(this, File(value))
        }
    }

    private fun showMessage(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onDestroy() {
        // Disposes pending load and save calls so their callbacks do not run on the finished
        // activity.
        disposables.clear()
        super.onDestroy()
    }
}
