/*
 * Loads a batch by the id passed in the intent. Once it arrives, it fills the toolbar and builds
 * seven weekday timetable pages in a view pager with tabs. Editing rights are worked out here once
 * and passed to every page. Without them, the floating button stands in and forwards taps to the
 * page on screen. Pages ask this activity to launch the create-class screen, and a successful
 * result makes the current page reload its timings. The batch request is held so onDestroy can
 * dispose it.
 */
package app.ui.batch.detail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.data.DataManager
import app.data.model.batch.Batch
import app.databinding.BatchDetailsBinding
import app.ui.batch.detail.adapter.TimingsAdapter
import app.ui.batch.timings.BatchTimingsFragment
import app.utils.AppUtils
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The batch screen: toolbar with the batch's names and one timetable page per weekday (tab 0 Sunday ... 6 Saturday). */
class BatchDetailsActivity : AppCompatActivity(), BatchTimingsFragment.TimingsListener {

    @Inject
    lateinit var dataManager: DataManager
    private lateinit var binding: BatchDetailsBinding
    private val pages = ArrayList<BatchTimingsFragment>()
    private var loading: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as ClassplusApplication).component.inject(this)
        binding = BatchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        // A missing extra gives -1, which is passed to getBatch unchanged. Any failure logs the
        // error, toasts its message and closes the screen.
        loading = dataManager.getApi().getBatch(intent.getIntExtra(PARAM_BATCH_ID, -1))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ showBatch(it) }, {
                AppUtils.logException(it)
                Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                finish()
            })
    }

    private fun showBatch(batch: Batch) {
        binding.toolbarBatchName.text = batch.name
        binding.toolbarClass.text = batch.className
        binding.toolbarSubject.text = batch.subjectName
        // Only a tutor whose user id equals the batch's owner id may edit. For example, a tutor
        // with id 12 on a batch owned by 12 gets true, while a non-tutor never does.
        val canEdit = dataManager.isTutor() && dataManager.getUserId() == batch.ownerId
        // One page per DAY_NAMES entry, so the page index equals the weekday number: page 0 is
        // Sunday, page 6 Saturday.
        TimingsAdapter.DAY_NAMES.indices.mapTo(pages) {
            BatchTimingsFragment.newInstance(it, batch.id, batch.courseId, batch.code, batch.name, batch.ownerId,
                canEdit, batch.ownerName, batch.ownerUid)
        }
        // With this behaviour only the page on screen reaches the resumed state; the other pages
        // stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getPageTitle(position: Int): CharSequence = getString(TimingsAdapter.DAY_NAMES[position])
        }
        // Every page keeps its view: a page that re-creates its view gets a new presenter and, being
        // loaded already, would not fetch again.
        binding.viewPager.offscreenPageLimit = pages.size - 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A page shows its own add buttons only when editing is allowed; otherwise this one stands
        // in, and the page answers it with its no-permission refusal.
        binding.batchDetailsFab.visibility = AppUtils.toVisibility(!canEdit)
        binding.batchDetailsFab.setOnClickListener { pages[binding.viewPager.currentItem].openCreateClassScreen() }
    }

    override fun onLaunchIntent(intent: Intent) {
        startActivityForResult(intent, REQUEST_CREATE_CLASS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CREATE_CLASS && resultCode == RESULT_OK) {
            // Only a successful create-class result triggers a reload, and only for the page now
            // shown; other pages keep the lists they already hold.
            pages[binding.viewPager.currentItem].fetchTimings()
        }
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }

    companion object {
        const val PARAM_BATCH_ID = "PARAM_BATCH_ID"
        private const val REQUEST_CREATE_CLASS = 9434
    }
}
