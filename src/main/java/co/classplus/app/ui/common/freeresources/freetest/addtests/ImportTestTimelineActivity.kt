/*
 * Lets the user edit a test's start and end time as text and sends them to the server as
 * epoch-millisecond strings. onCreate reads the test from the intent, builds two fields prefilled
 * by timeField, and wires the button to save. save turns each field into an epoch with toEpoch
 * before calling updateTestTimeline. One SimpleDateFormat serves the hint, the prefilled text and
 * the parsing, so the text shown is the text that parses. The pending request lives in saving
 * until onDestroy disposes it.
 */
package co.classplus.app.ui.common.freeresources.freetest.addtests

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.data.DataManager
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.jarvis.index.R
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Changes a test's start and end time ("param_test_folder_list_item"); an empty field means
 * anytime. Returns RESULT_OK once the server has saved them.
 */
class ImportTestTimelineActivity : AppCompatActivity() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Uses minute precision in the device's time zone, so the seconds and milliseconds of a stored
     * epoch are dropped once it is shown and saved back.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    /**
     * Holds the latest save request; each click replaces it.
     */
    private var saving: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as ClassplusApplication).component.inject(this)
        // The extra must be present, because the non-null cast throws without it.
        val item = intent.getSerializableExtra("param_test_folder_list_item") as TestFolderListItem
        title = item.name
        val startView = timeField(R.id.et_start_time, item.epochStartTime)
        val endView = timeField(R.id.et_end_time, item.epochEndTime)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The hint prints the pattern itself, so it always matches what toEpoch parses.
            addView(TextView(context).apply { text = getString(R.string.free_time_hint, format.toPattern()) })
            addView(TextView(context).apply { setText(R.string.free_start_time) })
            addView(startView)
            addView(TextView(context).apply { setText(R.string.free_end_time) })
            addView(endView)
            addView(Button(context).apply {
                id = R.id.btn_save_timeline
                setText(R.string.free_save)
                // A test without an id is sent with an empty id.
                setOnClickListener { save(item.id.orEmpty(), startView.text.toString(), endView.text.toString()) }
            })
        })
    }

    private fun timeField(viewId: Int, epoch: String?) = EditText(this).apply {
        id = viewId
        // A value that is not a number, or is zero or negative, leaves the field empty; save then
        // sends it as null (anytime). For example, "0" shows as an empty field.
        setText(epoch?.toLongOrNull()?.takeIf { it > 0 }?.let(format::format))
    }

    private fun save(testId: String, start: String, end: String) {
        // Both fields are parsed before any request, so one bad field stops the whole save.
        val (startEpoch, endEpoch) = try {
            toEpoch(start) to toEpoch(end)
        } catch (e: java.text.ParseException) {
            // Shows the parser's message; nothing is sent and the screen stays open.
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            return
        }
        // The request runs on the io scheduler and the result comes back on the main thread, where
        // setResult, finish and Toast are called.
        saving = dataManager.api.updateTestTimeline(testId, startEpoch, endEpoch)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                setResult(RESULT_OK)
                finish()
            }, { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() })
    }

    /**
     * Blank or all-space text gives null (anytime); otherwise the result is milliseconds since the
     * epoch as a decimal string. parse throws ParseException when the start of the text does not
     * fit the pattern, so the !! never sees null.
     */
    private fun toEpoch(text: String): String? =
        text.trim().takeIf(String::isNotEmpty)?.let { format.parse(it)!!.time.toString() }

    override fun onDestroy() {
        // Disposing stops a late result from calling finish or Toast on a destroyed screen.
        saving?.dispose()
        super.onDestroy()
    }
}
