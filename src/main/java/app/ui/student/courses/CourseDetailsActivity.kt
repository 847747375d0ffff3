package app.ui.student.courses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The course a COURSE_DETAILS link names: its name as the title and on the page. */
class CourseDetailsActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_COURSE_ID = "course_id"
        const val EXTRA_COURSE_NAME = "course_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra(EXTRA_COURSE_NAME)
        title = name
        setContentView(TextView(this).apply {
            text = name
            textSize = 20f
            setPadding(48, 48, 48, 48)
        })
    }
}
