/*
 * Drives the store screen under Robolectric against a seeded stub server and checks several
 * behaviours: its tab pager, the course list on each tab, the error panel, the tab a deeplink
 * selects, tab refresh on resume and the search on each page. setUp makes Rx work run on the
 * calling thread and seeds three tab rows and three courses. Each test then edits StubServer.data
 * between actions, so the next fetch sees the change. The helpers reach from StoreActivity to the
 * SydaNoFragment in android.R.id.content, then to its ViewPager, the TabsPagerAdapter pages and
 * each page's RecyclerView of data-bound course cards. Every action is followed by idle() so
 * queued main-looper work runs before the assertions.
 */
package app.sydano.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseCardBinding
import androidx.viewpager.widget.ViewPager
import app.client.core.ui.screens.store.StoreActivity
import app.client.core.ui.screens.store.StoreTabFragment
import app.client.core.ui.screens.utils.adapters.TabsPagerAdapter
import app.shared.core.ui.screens.home.HomeActivity
import app.stubs.AnalyticsRecorder
import app.stubs.Seed
import app.stubs.StoreCourseRow
import app.stubs.StoreTabRow
import app.stubs.StubServer
import app.testing.TestRx
import app.testing.tapHomeRow
import app.utils.BatchEnums.ErrorState
import app.utils.DeeplinkNavigator
import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import co.classplus.app.data.model.bundlerecommendation.Key
import co.classplus.app.data.model.sydaNo.SydaNoTabsModel
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.offline.download.OfflineDownloadActivity
import co.classplus.app.ui.common.offline.download.OfflineDownloadPresenter
import co.jarvis.index.R
import io.reactivex.android.plugins.RxAndroidPlugins
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class StoreTabsTest {

    /**
     * Builds a row filed under "store" whose category links it to course rows with the same key;
     * tab("Science", "sci") pairs with the course tagged "sci".
     */
    private fun tab(name: String, category: String) = StoreTabRow("store", SydaNoTabsModel(name, name.lowercase(), false, category))

    @Before
    fun setUp() {
        TestRx.trampoline()
        StubServer.data = Seed().apply {
            // The third row is filed under "other", and the first test expects it to produce no
            // page.
            storeTabs = mutableListOf(tab("Popular", "pop"), tab("Science", "sci"), StoreTabRow("other", SydaNoTabsModel("Music")))
            // Two courses under "pop" and one under "sci", so Popular should list two cards and
            // Science one.
            storeCourses = mutableListOf(
                StoreCourseRow("pop", Key("JEE Crash Course", "60 live classes")),
                StoreCourseRow("pop", Key("Spoken English", "8 weeks")),
                StoreCourseRow("sci", Key("Physics XI", "Mechanics")))
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() runs create, start, resume and visible; the looper is then drained so the first
     * fetch's results are bound.
     */
    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), StoreActivity::class.java)): ActivityController<StoreActivity> =
        Robolectric.buildActivity(StoreActivity::class.java, intent).setup().also { idle() }

    /**
     * The cast fails the test if android.R.id.content holds anything but a SydaNoFragment.
     */
    private fun ActivityController<StoreActivity>.store() =
        get().supportFragmentManager.findFragmentById(android.R.id.content) as SydaNoFragment

    private fun ActivityController<StoreActivity>.pager() = store().requireView().findViewById<ViewPager>(R.id.viewPager)

    private fun ActivityController<StoreActivity>.text(id: Int) = store().requireView().findViewById<TextView>(id)

    /**
     * The refresh test's assertSame relies on getItem returning the page instance the adapter
     * holds.
     */
    private fun ActivityController<StoreActivity>.page(index: Int) = (pager().adapter as TabsPagerAdapter).getItem(index) as StoreTabFragment

    private fun ActivityController<StoreActivity>.courseNames(index: Int): List<String> {
        val list = page(index).requireView().findViewById<RecyclerView>(R.id.rv_store_courses)
        // Reads only the cards currently laid out as children, through each child's
        // CourseCardBinding; the !! fails on a view not inflated through data binding.
        return (0 until list.childCount).map { DataBindingUtil.getBinding<CourseCardBinding>(list.getChildAt(it))!!.tvName.text.toString() }
    }

    @Test
    fun homeMenuOpensTheStoreWithOnePagePerTabOfTheServer() {
        val home = tapHomeRow(RuntimeEnvironment.getApplication().getString(R.string.store))
        // Opens whatever the home menu tap started, so the menu's intent is covered too.
        val store = open(shadowOf(home).nextStartedActivity)

        val pager = store.pager()
        assertEquals(listOf("Popular", "Science"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertEquals(View.VISIBLE, store.store().requireView().findViewById<TabLayout>(R.id.tabs).visibility)
        assertEquals(listOf("JEE Crash Course", "Spoken English"), store.courseNames(0))
        // Science has not been selected yet, so it is expected not to have fetched its courses.
        assertEquals(false, store.page(1).isLoaded)

        pager.currentItem = 1
        idle()
        assertEquals(listOf("Physics XI"), store.courseNames(1))

        store.pause().stop().destroy()
        // Destroying the activity is expected to log the back-press event, and last() reads the
        // newest recorded event.
        assertEquals("store_screen_backpress" to mapOf("screen_name" to "store"), AnalyticsRecorder.events.last())
    }

    @Test
    fun updateModeShowsThePanelWhoseRetryAndOfflineButtonsWork() {
        // A downloaded file is saved first, and the update panel's offline button is then expected
        // to open the offline download screen.
        OfflineDownloadPresenter(RuntimeEnvironment.getApplication()).saveDownloadedFile(ContentBaseModel("Notes", status = 3), 1, "/notes.pdf")
        StubServer.data.storeState = ErrorState.UPDATE_MODE.value
        val store = open()

        assertEquals(View.VISIBLE, store.store().requireView().findViewById<View>(R.id.layout_error_new).visibility)
        assertEquals(store.get().getString(R.string.update_mode_on), store.text(R.id.tv_title).text)
        store.text(R.id.button_offline).performClick()
        assertEquals(OfflineDownloadActivity::class.java.name, shadowOf(store.get()).nextStartedActivity.component?.className)

        // Clearing the state before Retry lets the refetch succeed, so the panel hides and the two
        // store tabs load.
        StubServer.data.storeState = null
        store.text(R.id.button_retry).performClick()
        idle()
        assertEquals(View.GONE, store.store().requireView().findViewById<View>(R.id.layout_error_new).visibility)
        assertEquals(2, store.pager().adapter!!.count)
    }

    @Test
    fun errorStateChoiceLetsTheMissingNetworkOutrankTheServerState() {
        StubServer.data.storeState = ErrorState.INTERRUPTION.value
        val store = open()
        assertEquals(store.get().getString(R.string.pardon_the_interruption), store.text(R.id.tv_title).text)
        assertEquals(View.GONE, store.text(R.id.button_offline).visibility)

        // A state matching no known value falls back to the generic
        // something_went_wrong_exclamation title.
        StubServer.data.storeState = "maintenance"
        store.text(R.id.button_retry).performClick()
        idle()
        assertEquals(store.get().getString(R.string.something_went_wrong_exclamation), store.text(R.id.tv_title).text)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, connection_problem wins even though the server reports update
        // mode, so the network check must come before the server state.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        StubServer.data.storeState = ErrorState.UPDATE_MODE.value
        store.text(R.id.button_retry).performClick()
        idle()
        assertEquals(store.get().getString(R.string.connection_problem), store.text(R.id.tv_title).text)
    }

    @Test
    fun storeDeeplinkSelectsTheGivenTabAndOneTabHidesTheStrip() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // "sci" is the Science tab's category, so the store should open on page 1 and load it at
        // once.
        DeeplinkNavigator.handleDeeplink(home, DeeplinkModel("SCREEN_STORE", "sci"), null)
        val store = open(shadowOf(home).nextStartedActivity)
        assertEquals(1, store.pager().currentItem)
        assertEquals(true, store.page(1).isLoaded)

        // A single tab is expected to hide the tab strip.
        store.store().showTabs(arrayListOf(SydaNoTabsModel("Popular", "popular", false, "pop")))
        idle()
        assertEquals(View.GONE, store.store().requireView().findViewById<TabLayout>(R.id.tabs).visibility)
    }

    @Test
    fun toRefreshRefetchesTheTabsOnEveryResumeAndReusesTheirPages() {
        // TO_REFRESH false keeps the first tab list, while the default intent refetches on every
        // resume.
        val kept = open(Intent(RuntimeEnvironment.getApplication(), StoreActivity::class.java).putExtra(SydaNoFragment.TO_REFRESH, false))
        val refreshed = open()
        val firstPage = refreshed.page(0)
        // A fourth "store" row is added after both stores loaded, so only a refetch reveals it and
        // 2 pages become 3 in the refreshing store alone.
        StubServer.data.storeTabs.add(tab("Maths", "math"))

        listOf(kept, refreshed).forEach { it.pause().resume(); idle() }

        assertEquals(2, kept.pager().adapter!!.count)
        assertEquals(3, refreshed.pager().adapter!!.count)
        // The refetch reuses the existing first page rather than building a new one, and its cards
        // stay bound.
        assertSame(firstPage, refreshed.page(0))
        assertEquals(listOf("JEE Crash Course", "Spoken English"), refreshed.courseNames(0))

        // Calculus is added only now, so page 2's cards must come from a fetch made when its tab
        // is clicked.
        StubServer.data.storeCourses.add(StoreCourseRow("math", Key("Calculus", "Limits")))
        refreshed.store().requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.view.performClick()
        idle()
        assertEquals(listOf("Calculus"), refreshed.courseNames(2))
    }

    @Test
    fun aPageWhoseFetchFailedOrWasCutOffByARotationFetchesAgain() {
        val store = open()
        // An unknown state makes the Science fetch fail, which should show the cannot-be-loaded
        // text.
        StubServer.data.storeState = "down"
        store.pager().currentItem = 1
        idle()
        assertEquals(store.get().getString(R.string.sorry_this_page_cannot_be_loaded_properly),
            store.page(1).requireView().findViewById<TextView>(R.id.tv_store_empty).text)

        StubServer.data.storeState = null
        // Leaving page 1 and selecting it again must retry the failed fetch now that the server
        // answers.
        store.pager().currentItem = 0
        store.pager().currentItem = 1
        idle()
        assertEquals(listOf("Physics XI"), store.courseNames(1))

        // Answers now wait for the main looper, so reloading the tabs after the rotation cuts the first page's fetch off.
        RxAndroidPlugins.setMainThreadSchedulerHandler(null)
        store.pager().currentItem = 0
        // recreate() destroys and rebuilds the activity as a rotation would.
        store.recreate()
        idle()
        assertEquals(listOf("JEE Crash Course", "Spoken English"), store.courseNames(0))

        // A rotation keeps the page that was shown, though the tabs are loaded twice.
        store.pager().currentItem = 1
        store.recreate()
        idle()
        assertEquals(1, store.pager().currentItem)
    }

    @Test
    fun typingInAPageSearchNarrowsItsCourses() {
        // storeTabs[1] is the Science row, so only that page gets a search box.
        StubServer.data.storeTabs[1].tab.showSearch = true
        // A second Science course gives the filter something to drop: two cards before typing, one
        // after.
        StubServer.data.storeCourses.add(StoreCourseRow("sci", Key("Organic Chemistry", "Reactions")))
        val store = open()
        store.pager().currentItem = 1
        idle()
        assertEquals(View.GONE, store.page(0).requireView().findViewById<View>(R.id.et_store_search).visibility)
        val search = store.page(1).requireView().findViewById<EditText>(R.id.et_store_search)
        assertEquals(View.VISIBLE, search.visibility)
        // "phys" must match "Physics XI", so the filter is expected to ignore case.
        search.setText("phys")
        idle()
        assertEquals(listOf("Physics XI"), store.courseNames(1))
    }
}
