/*
 * Renames a folder. onCreate builds, in code, a text field prefilled from PARAM_NAME and a save
 * button. The button sends the trimmed text with PARAM_TEST_FOLDER_ID through renameTestFolder.
 * Success ends the screen with RESULT_OK; a failure shows the error's message and keeps the screen
 * open for another try. The request is held in saving and disposed in onDestroy.
 */
package co.classplus.app.ui.common.freeresources.studymaterial.newfolder

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.data.DataManager
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.jarvis.index.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Renames the folder PARAM_TEST_FOLDER_ID; returns RESULT_OK once the server has saved it. */
class NewFolderActivity : AppCompatActivity() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Holds the latest rename request; each click replaces it.
     */
    private var saving: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as ClassplusApplication).component.inject(this)
        title = getString(R.string.free_folder_name)
        val nameView = EditText(this).apply {
            id = R.id.et_folder_name
            // A missing name extra leaves the field empty.
            setText(intent.getStringExtra("PARAM_NAME"))
        }
        val saveButton = Button(this).apply {
            id = R.id.btn_save_folder
            setText(R.string.free_save)
            // Surrounding spaces are trimmed, so " Maths " is sent as "Maths".
            setOnClickListener { save(nameView.text.toString().trim()) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameView)
            addView(saveButton)
        })
    }

    private fun save(name: String) {
        // A missing folder id extra is sent as an empty id.
        saving = dataManager.api.renameTestFolder(intent.getStringExtra("PARAM_TEST_FOLDER_ID").orEmpty(), name)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                setResult(RESULT_OK)
                finish()
            }, { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() })
    }

    override fun onDestroy() {
        // Disposing stops a late result from finishing or toasting on a destroyed screen.
        saving?.dispose()
        super.onDestroy()
    }
}
