/*
 * Opens the test list of one folder. start packs the folder name, id and filter flag into the
 * intent. onCreate sets the title and hosts a FreeTestListFragment, built from the id and flag, in
 * a container made in code. The id travels under FreeTestListFragment.PARAM_ID, the same key the
 * fragment is created from.
 */
package co.classplus.app.ui.common.freeresources.multilevelFolderDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import co.jarvis.index.R
import freetest.list.FreeTestListFragment

/** One free-tests folder, titled with its name, listed by FreeTestListFragment. */
class MultilevelFolderDetailsActivity : AppCompatActivity() {

    companion object {
        /**
         * These are intent keys private to this screen; the folder id uses the fragment's public
         * key.
         */
        private const val PARAM_NAME = "PARAM_NAME"
        private const val PARAM_FILTER_VISIBLE = "PARAM_FILTER_VISIBLE"

        fun start(
            activity: Activity,
            name: String?,
            id: String?,
            source: String?,
            extra: String?,
            isFilterVisible: Boolean
        ) {
            activity.startActivity(
                Intent(activity, MultilevelFolderDetailsActivity::class.java)
                    .putExtra(PARAM_NAME, name)
                    .putExtra(FreeTestListFragment.PARAM_ID, id)
                    .putExtra(PARAM_FILTER_VISIBLE, isFilterVisible)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(PARAM_NAME)
        // The container needs this id so the transaction can place the fragment and the fragment
        // manager can restore it there.
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second list.
        if (savedInstanceState == null) {
            // Without the filter extra the flag defaults to true.
            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                FreeTestListFragment.newInstance(
                    intent.getStringExtra(FreeTestListFragment.PARAM_ID),
                    intent.getBooleanExtra(PARAM_FILTER_VISIBLE, true)
                )
            ).commit()
        }
    }
}
