/*
 * A form for one class timing of a batch, shared by creating and editing. onCreate asks readTiming
 * for the Timing and shows the batch and day. It prefills the two time fields. The save button
 * writes the fields back into that same Timing and sends it through save. Subclasses such as
 * UpdateClassActivity override readTiming and save to change the title, the source of the Timing
 * and the endpoint. Success returns RESULT_OK and a failure is logged and shown, with the pending
 * request disposed in onDestroy.
 */
package co.classplus.app.ui.tutor.createclass

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.data.DataManager
import app.data.model.batch.Timing
import app.ui.batch.detail.adapter.TimingsAdapter
import app.utils.AppUtils
import app.utils.BatchEnums
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.jarvis.index.R
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Adds a class to a batch on the chosen weekday: the user sets its start and end time and saves. */
open class CreateClassActivity : AppCompatActivity() {

    @Inject
    lateinit var dataManager: DataManager
    /**
     * Holds the latest save request; each click replaces it.
     */
    private var saving: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as ClassplusApplication).component.inject(this)
        setContentView(R.layout.activity_class_form)
        // This open hook sets the title and supplies the Timing that the rest of the form edits.
        val timing = readTiming()
        // Falls back to the batch code when no batch name is given.
        findViewById<TextView>(R.id.tv_class_batch).text = intent.getStringExtra("PARAM_BATCH_NAME") ?: intent.getStringExtra("PARAM_BATCH_CODE")
        // The day label indexes DAY_NAMES with timing.day, so the day number must be a valid index
        // when no label string is passed.
        findViewById<TextView>(R.id.tv_class_day).text = intent.getStringExtra("PARAM_DAY_SELECTED_STR") ?: getString(TimingsAdapter.DAY_NAMES[timing.day])
        val start = findViewById<EditText>(R.id.et_class_start_time).apply { setText(timing.startTime) }
        val end = findViewById<EditText>(R.id.et_class_end_time).apply { setText(timing.endTime) }
        findViewById<Button>(R.id.btn_save_class).setOnClickListener {
            // The text is stored as typed, with no parsing. Because the same Timing is changed on
            // each click, a retry sends the latest text.
            timing.startTime = start.text.toString()
            timing.endTime = end.text.toString()
            saving = save(timing)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    setResult(RESULT_OK)
                    finish()
                }, {
                    // The error is logged first and then its message is shown, keeping the form
                    // open.
                    AppUtils.logException(it)
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                })
        }
    }

    /**
     * By default this builds a new Timing from PARAM_BATCH_ID (-1 when missing) and
     * PARAM_DAY_SELECTED (Monday's number when missing).
     */
    protected open fun readTiming(): Timing {
        setTitle(R.string.create_class)
        return Timing(batchId = intent.getIntExtra("PARAM_BATCH_ID", -1), day = intent.getIntExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.MONDAY.dayNumber))
    }

    /**
     * Creates a new timing; the edit subclass sends the update call instead.
     */
    protected open fun save(timing: Timing): Completable = dataManager.getApi().createBatchTiming(timing)

    override fun onDestroy() {
        // Disposing stops a late result from finishing or toasting on a destroyed screen.
        saving?.dispose()
        super.onDestroy()
    }
}
