/*
 * Loads a student's profile and list of tabs together, then builds one pager page per tab, or per
 * sub-tab where a tab has them. onCreate zips getStudentProfile and getStudentProfileTabs, so
 * showTabs runs only when both succeed. If either fails, the error is logged and shown, and the
 * pager gets no adapter. showTabs asks pageFor for each page and skips the kinds it returns null
 * for. The subscription sits in disposables, which onDestroy clears.
 */
package edu.app.core.ui.screens.studentprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.client.core.ui.screens.utils.adapters.TabsPagerAdapter
import app.student.performance.filter.PerformanceFilterFragment
import app.data.DataManager
import app.ui.student.courses.StudentCoursesFragment
import app.utils.AppUtils
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.SubTabs
import co.classplus.app.data.model.studentprofile.Tab
import co.jarvis.index.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.Single
import profile.assignment.ui.StudentAssignmentFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/** A student's profile: the server's tabs for that student, one page each (one per sub-tab where a tab has them). */
class StudentProfileActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_USER_ID = "user_id"

        /**
         * Builds the intent that carries the student's id to this screen.
         */
        fun newIntent(context: Context, userId: Int): Intent =
            Intent(context, StudentProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }

    @Inject
    lateinit var dataManager: DataManager

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_profile)
        setTitle(R.string.student_profile)
        (application as ClassplusApplication).component.inject(this)
        // A missing id becomes -1, which is still sent to both calls.
        val userId = intent.getIntExtra(EXTRA_USER_ID, -1)
        val api = dataManager.api
        // zip waits for both responses and pairs them; the first error ends the whole load.
        disposables.add(Single.zip(api.getStudentProfile(userId), api.getStudentProfileTabs(userId),
            BiFunction<MetaData, List<Tab>, Pair<MetaData, List<Tab>>> { metaData, tabs -> Pair(metaData, tabs) })
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ showTabs(it.first, it.second) }, { error ->
                AppUtils.logException(error)
                Toast.makeText(this, R.string.profile_load_failed, Toast.LENGTH_SHORT).show()
            }))
    }

    /** The one place where a tab's page is chosen by its category (one line per tab kind). */
    private fun pageFor(metaData: MetaData, tab: Tab, subTab: SubTabs?): Fragment? = when (tab.tabCategory) {
        // Courses and assignments pages ignore the sub-tab. Performance needs one, so a
        // performance tab without sub-tabs gets no page.
        Tab.CATEGORY_COURSES -> StudentCoursesFragment.newInstance(metaData, tab)
        Tab.CATEGORY_PERFORMANCE -> subTab?.let { PerformanceFilterFragment.newInstance(metaData, tab, it) }
        Tab.CATEGORY_ASSIGNMENTS -> StudentAssignmentFragment.newInstance(metaData, tab)
        else -> null
    }

    private fun showTabs(metaData: MetaData, tabs: List<Tab>) {
        findViewById<TextView>(R.id.tv_student_name).text = metaData.name
        val adapter = TabsPagerAdapter(supportFragmentManager)
        for (tab in tabs) {
            val subTabs = tab.subTabs
            if (subTabs.isNullOrEmpty()) {
                // A tab without sub-tabs becomes one page titled with the tab's name.
                pageFor(metaData, tab, null)?.let { adapter.addFragment(it, tab.name) }
            } else {
                // Each sub-tab becomes its own page titled with the sub-tab's name. For example, a
                // performance tab with three sub-tabs gives three pages, and a courses tab with
                // two sub-tabs gives two course pages for the same tab.
                subTabs.forEach { subTab -> pageFor(metaData, tab, subTab)?.let { adapter.addFragment(it, subTab.name) } }
            }
        }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // Every page keeps its view: a tab loads once (BaseFragment's loaded flag), so a recreated view would stay empty.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.adapter = adapter
        // The tab titles come from the names the adapter was given.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
    }

    override fun onDestroy() {
        // clear ends a load still in flight, so showTabs never runs on a destroyed screen.
        disposables.clear()
        super.onDestroy()
    }
}
