/*
 * Checks the generated view-binding and data-binding classes with reflection, without opening any
 * screen. Three registries group the binding classes by how they are built: a static
 * inflate(LayoutInflater, ViewGroup, boolean), a static bind(View) on a layout inflated first, or
 * DataBindingUtil.inflate of a layout whose binding class is then asserted. The first test runs
 * checkEveryView over every binding, and checkEveryView relies on fieldViews to compare each
 * reflected field against findViewById on the root. The layout test fills, measures and lays out
 * every root and compares on-screen rectangles. The other tests cover data-binding variables and
 * the message bind gives for a missing view.
 */
package app.databinding

import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import co.classplus.app.data.model.bundlerecommendation.Key
import co.classplus.app.data.model.bundlerecommendation.Label
import co.jarvis.index.BR
import co.jarvis.index.R
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The Material Components theme wraps the application context, so layouts that use Material
     * widgets or theme attributes can inflate; the test inflater comes from this themed context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val inflater = LayoutInflater.from(context)

    /**
     * Generated view bindings carry their own layout, so these classes need no layout id and are
     * built through their static inflate method.
     */
    private val inflated = listOf(
        ActivityAgoraLiveClassesBinding::class.java, ActivityMyVideosBinding::class.java, BatchHomeworkItemBinding::class.java,
        CallHelpBottomSheetBinding::class.java, LastLoginDetailsBinding::class.java, LoginSignupBinding::class.java,
        NoticeHistoryItemBinding::class.java, OverviewBinding::class.java, PaymentMethodSheetBinding::class.java,
        RadioOptionItemBinding::class.java, ReportConversationBinding::class.java, StudentErrorItemBinding::class.java,
        StudentFeedbackBinding::class.java, ToolbarImageItemBinding::class.java, TroubleLoggingInDialogBinding::class.java,
        ValidityDetailsBinding::class.java, VideoOptionsBinding::class.java)
    /**
     * These classes are reached only through bind(View), which attaches to an existing tree, so
     * each entry also names the layout to inflate first.
     */
    private val bindOnly = mapOf(
        ErrorStateBinding::class.java to R.layout.layout_live_class_failed,
        LiveClassStudentLoaderBinding::class.java to R.layout.layout_live_class_student_loader,
        NetworkStatusBinding::class.java to R.layout.layout_network_status)
    /**
     * Each layout is paired with the exact class DataBindingUtil must return for it;
     * LiveSessionBindingImpl is listed as the Impl class because the first test compares
     * binding.javaClass with assertSame.
     */
    private val dataLayouts = mapOf(
        ChatFragmentBinding::class.java to R.layout.fragment_live_chat, CourseCardBinding::class.java to R.layout.item_course_card,
        MyVideosFragmentBinding::class.java to R.layout.fragment_my_videos, SessionSettingsBinding::class.java to R.layout.layout_session_settings,
        SignUpFormBinding::class.java to R.layout.fragment_sign_up_form, LiveSessionBindingImpl::class.java to R.layout.activity_live_session)

    @Test
    fun everyBindingHandsBackEveryViewOfItsLayout() {
        for (cls in inflated) {
            val parent = FrameLayout(context)
            // The third parameter is looked up as the primitive boolean, because getMethod matches
            // exact signatures and the boxed Boolean class would not find the generated method.
            val binding = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, true) as ViewBinding
            // With attachToParent true, the root must become the parent's first child; assertSame
            // requires that very instance, not an equal view.
            assertSame(cls.simpleName, binding.root, parent.getChildAt(0))
            checkEveryView(cls.simpleName, binding)
        }
        // bind wraps an already inflated tree, and checkEveryView then requires every view with an
        // id in that tree to be reachable from a field.
        for ((cls, layout) in bindOnly) {
            checkEveryView(cls.simpleName, cls.getMethod("bind", View::class.java).invoke(null, inflater.inflate(layout, null)) as ViewBinding)
        }
        // The layout alone decides which generated class comes back, so asserting the exact class
        // checks the layout-to-class mapping and not only that some ViewDataBinding was returned.
        for ((cls, layout) in dataLayouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertSame(cls, binding.javaClass)
            checkEveryView(cls.simpleName, binding)
        }
        // This binding is checked only for its playerView field, which must be the same instance
        // that findViewById returns for player_view.
        val video = InlineVideoItemBinding.inflate(inflater)
        assertSame(video.root.findViewById<PlayerView>(R.id.player_view), video.playerView)
    }

    @Test
    fun dataBindingVariablesReachTheirViewsOnExecute() {
        val chat = DataBindingUtil.inflate<ChatFragmentBinding>(inflater, R.layout.fragment_live_chat, null, false)
        // The typed setter and setVariable with a BR id both only queue work: the title view keeps
        // its inflated empty text until executePendingBindings runs, and hasPendingBindings
        // reports the queue.
        chat.setTitle("Algebra live")
        assertTrue(chat.setVariable(BR.subtitle, "Batch A"))
        assertEquals("", chat.tvTitle.text.toString())
        assertTrue(chat.hasPendingBindings())
        chat.executePendingBindings()
        assertEquals("Algebra live", chat.tvTitle.text.toString())
        assertEquals("Batch A", chat.tvSubtitle.text.toString())
        assertFalse(chat.hasPendingBindings())

        val card = DataBindingUtil.inflate<CourseCardBinding>(inflater, R.layout.item_course_card, null, false)
        card.setKey(Key(name = "Algebra", label = Label("Bestseller")))
        card.executePendingBindings()
        assertEquals("Algebra", card.tvName.text.toString())
        assertEquals("Bestseller", card.tvLabel.text.toString())
        assertEquals("null", card.tvCourseDescription.text.toString())
        // setVariable returns true only for a variable the layout declares. The second Key has no
        // label, and tvLabel becomes empty, so a missing label clears "Bestseller" rather than
        // leaving the old text.
        assertTrue(card.setVariable(BR.key, Key(name = "Geometry", courseDescription = "Shapes")))
        card.executePendingBindings()
        assertEquals("Geometry", card.tvName.text.toString())
        assertEquals("", card.tvLabel.text.toString())
        assertEquals("Shapes", card.tvCourseDescription.text.toString())
    }

    /** Every binding's layout, its texts filled, laid out at 411x820dp: each text and image shows, apart, and no divider covers them. */
    @Test
    @Config(qualifiers = "w411dp-h820dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun filledLayoutsShowTheirTextsImagesAndDividersApart() {
        // These screen bindings are checked only for layout, not for field coverage.
        val screens = listOf(BatchDetailsBinding::class.java, ImportFreeTestsBinding::class.java, ImportSelectionTestBinding::class.java,
            ResourcesFragmentBinding::class.java, ShareFreeTestSheetBinding::class.java)
        // Each entry pairs a class name with a root; inflate is called with a null parent, and the
        // result may be a ViewBinding or a ViewDataBinding, so the root is read through whichever
        // type it is.
        val roots = (inflated + screens).map { it.simpleName to it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType).invoke(null, inflater, null, false).let { b -> (b as? ViewBinding)?.root ?: (b as ViewDataBinding).root } } +
            bindOnly.map { (cls, layout) -> cls.simpleName to (cls.getMethod("bind", View::class.java).invoke(null, inflater.inflate(layout, null)) as ViewBinding).root } +
            dataLayouts.map { (cls, layout) -> cls.simpleName to DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).root } +
            ("InlineVideoItemBinding" to InlineVideoItemBinding.inflate(inflater).root)
        // Density converts dp to pixels; at a density of 2.0, for example, the 411dp width becomes
        // 822 px.
        val px = context.resources.displayMetrics.density
        for ((name, root) in roots) {
            val shown = mutableListOf<View>()
            // The walk skips any view that is not VISIBLE, together with its whole subtree. It
            // gives every visible TextView the same text so empty labels do not measure to zero.
            // It collects texts, images and views of exactly class View (the dividers), and it
            // does not descend into PlayerView.
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView) v.text = "Sample"
                if (v is TextView || v is ImageView || v.javaClass == View::class.java) shown += v
                if (v is ViewGroup && v !is PlayerView) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            // EXACTLY specs force the root to the full screen size whatever its own layout params
            // say.
            root.measure(MeasureSpec.makeMeasureSpec((411 * px).toInt(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((820 * px).toInt(), MeasureSpec.EXACTLY))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            // Each view's local bounds are moved into root coordinates, so views under different
            // parents can be compared; this cast requires every root to be a ViewGroup.
            val rects = shown.map { v -> Rect(0, 0, v.width, v.height).also { (root as ViewGroup).offsetDescendantRectToMyCoords(v, it) } }
            for ((i, v) in shown.withIndex()) {
                val what = "$name ${v.javaClass.simpleName} ${if (v.id == View.NO_ID) "" else v.resources.getResourceEntryName(v.id)}"
                // Plain View dividers may be empty. Every text and image must have a non-empty
                // area, and every image must also have a drawable.
                assertTrue("$what shows", v.javaClass == View::class.java || !rects[i].isEmpty && (v !is ImageView || v.drawable != null))
                // Each pair is compared once, with j below i. Rect.intersects is strict, so rects
                // spanning 0..100 and 100..200 only touch and pass.
                for (j in 0 until i) assertFalse("$what overlaps ${shown[j].javaClass.simpleName} ${rects[j]}", Rect.intersects(rects[i], rects[j]))
            }
        }
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        // Inflates the layout, detaches the view with the given id, and returns the message of the
        // NullPointerException that bind must throw. The id must exist in the layout, or the
        // parent lookup fails first.
        fun missing(layout: Int, id: Int, bind: (View) -> Any): String? {
            val root = inflater.inflate(layout, null)
            val gone = root.findViewById<View>(id)
            (gone.parent as ViewGroup).removeView(gone)
            return assertThrows(NullPointerException::class.java) { bind(root) }.message
        }
        // The message carries the full resource name, in the form package:id/entry, of the removed
        // view.
        assertEquals("Missing required view with ID: co.jarvis.index:id/tvGoBack",
            missing(R.layout.layout_live_class_failed, R.id.tvGoBack) { ErrorStateBinding.bind(it) })
        assertEquals("Missing required view with ID: co.jarvis.index:id/share_video",
            missing(R.layout.bottom_sheet_video_options, R.id.share_video) { VideoOptionsBinding.bind(it) })
        assertEquals("Missing required view with ID: co.jarvis.index:id/tv_view_announcements",
            missing(R.layout.fragment_overview, R.id.tv_view_announcements) { OverviewBinding.bind(it) })
    }

    /** Every view field is the first view with its id under the binding's root, and every view with an id is handed back. */
    private fun checkEveryView(name: String, binding: Any) {
        val root = (binding as? ViewBinding)?.root ?: (binding as ViewDataBinding).root
        // The root counts as bound even when it has an id, because the binding exposes it as root.
        val bound = mutableSetOf(root)
        // fieldViews adds every field view, including the roots of nested bindings and their own
        // fields.
        bound += fieldViews(name, binding, root)
        val withId = mutableListOf<View>()
        // Unlike the layout test, this walk collects views with an id whether or not they are
        // visible, and it still skips PlayerView's internals.
        fun walk(v: View) {
            if (v.id != View.NO_ID) withId += v
            if (v is ViewGroup && v !is PlayerView) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // The check fails on the first view with an id that no field reaches, and names that view
        // by its resource name.
        for (v in withId) assertTrue("$name leaves ${v.resources.getResourceName(v.id)} unbound", v in bound)
    }

    /**
     * Recurses into nested binding fields, building dotted names such as "Outer.field" for the
     * failure messages.
     */
    private fun fieldViews(name: String, binding: Any, root: View): List<View> {
        val views = mutableListOf<View>()
        var cls: Class<*>? = binding.javaClass
        // The walk climbs superclasses while they stay in app.databinding, so the fields of both a
        // generated base class and its Impl subclass count, and the walk stops before
        // ViewDataBinding's own fields.
        while (cls != null && cls.name.startsWith("app.databinding")) {
            for (f in cls.declaredFields) {
                val isView = View::class.java.isAssignableFrom(f.type)
                val isBinding = ViewBinding::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type)
                // Static fields and fields that are neither views nor bindings are ignored; every
                // remaining field must be non-null.
                if (java.lang.reflect.Modifier.isStatic(f.modifiers) || !(isView || isBinding)) continue
                f.isAccessible = true
                val value = f.get(binding)
                assertNotNull("$name.${f.name}", value)
                if (value is View) {
                    views += value
                    // If an id appears twice, the field must hold the first match findViewById
                    // returns from the root.
                    if (value.id != View.NO_ID) assertSame("$name.${f.name}", value, root.findViewById(value.id))
                } else {
                    val inner = (value as? ViewBinding)?.root ?: (value as ViewDataBinding).root
                    views += inner
                    views += fieldViews("$name.${f.name}", value, inner)
                }
            }
            cls = cls.superclass
        }
        return views
    }
}
