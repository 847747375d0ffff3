/*
 * Gives callers direct, typed references to the widgets of the fragment_overview layout, so each
 * widget is looked up by id once instead of on every use. inflate builds the layout from XML and
 * passes its root to bind. bind can also be called on a hierarchy that was inflated elsewhere.
 * bind looks up every required id beneath that root in one fixed nested sequence, and turns three
 * of the found views into nested bindings right away. Only after every lookup succeeds does it
 * call the constructor, which copies the references into final fields. A missing id ends bind with
 * a NullPointerException that names the id, so bind never returns a partly filled instance.
 * getRoot hands back the same RelativeLayout that bind was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.classplus.app.ui.custom.CommonTextWithIconButton;

import co.jarvis.index.R;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Implements ViewBinding by holding one final reference per required widget plus the root. In the
 * shown code the constructor is reached only from bind, and bind is reached from inflate. An
 * instance built that way therefore has every field set to a view that was actually found. The
 * fields are public and final, so the references cannot be repointed after construction, but the
 * widgets they point to stay mutable by any caller. The binding keeps the whole hierarchy
 * reachable for as long as the binding itself is referenced.
 */
public final class OverviewBinding implements ViewBinding {
    /**
     * The view that bind was given, narrowed by a cast to RelativeLayout. Every other view field
     * was found in this view's subtree by findViewById, which also checks the root itself before
     * its descendants.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from b_done, the first id bind checks. It is unrelated to doneButtonLayout, which
     * comes from ll_btn_done and is a separate LinearLayout lookup much later in the sequence.
     */
    @NonNull
    public final Button doneButton;

    /**
     * Filled from ctwib_add_batch_timings. The field type is CommonTextWithIconButton, so the
     * layout must declare that class or a subclass of it at this id.
     */
    @NonNull
    public final CommonTextWithIconButton addBatchTimingsButton;

    /**
     * Filled from tv_add_faculty. The id's tv_ prefix does not match the type: bind asks for a
     * CommonTextWithIconButton here, not a TextView. Changing the XML element at this id to a
     * plain TextView would make this lookup fail.
     */
    @NonNull
    public final CommonTextWithIconButton addFacultyButton;

    /**
     * Filled from tv_add_student. Like addFacultyButton, it is typed CommonTextWithIconButton
     * despite the tv_ prefix of its id.
     */
    @NonNull
    public final CommonTextWithIconButton addStudentButton;

    /**
     * The lookup for ll_announcements_body runs only after ll_announcements was found. If both ids
     * are missing, the error names ll_announcements, and this id is reported only on a later run.
     */
    @NonNull
    public final LinearLayout announcementsBodyLayout;

    /**
     * Filled from ll_announcements. It shares a prefix with announcementsBodyLayout,
     * announcementEmptyText, recentAnnouncementsText and viewAnnouncementsText, but each of those
     * has its own id and its own lookup.
     */
    @NonNull
    public final LinearLayout announcementsLayout;

    /**
     * Filled from tv_announcement_empty, with the singular announcement, unlike the
     * ll_announcements ids. An id in the layout spelled with the plural would leave this lookup
     * null and end bind.
     */
    @NonNull
    public final TextView announcementEmptyText;

    /**
     * Filled from tv_archive_label. bind only stores the reference, so the text is whatever the
     * layout sets until a caller changes it.
     */
    @NonNull
    public final TextView archiveLabel;

    /**
     * One of four attendance fields, each from its own id. This LinearLayout comes from
     * ll_attendance, attendanceIcon from id_iv_attendance, attendanceLabel from id_tv_attendance,
     * and attendanceText from tv_attendance.
     */
    @NonNull
    public final LinearLayout attendanceLayout;

    /**
     * Filled from id_iv_attendance, the fourth id bind checks. It comes after the three button
     * lookups and before the other id_iv_ icons.
     */
    @NonNull
    public final ImageView attendanceIcon;

    /**
     * Filled from id_tv_attendance. It is easy to confuse with attendanceText, which comes from
     * tv_attendance. Both are TextView, so exchanging the two in the lookups or in the constructor
     * call still compiles and silently cross-wires them.
     */
    @NonNull
    public final TextView attendanceLabel;

    /**
     * Filled from tv_attendance, which is checked in the final run of tv_ ids, long after its
     * id_tv_attendance twin.
     */
    @NonNull
    public final TextView attendanceText;

    /**
     * Filled from ll_batch_code_whatsapp. With batchCodeIcon (id_iv_batch_code), batchCodeLabel
     * (id_tv_batch_code) and batchCodeText (tv_batch_code) it forms a four-id set laid out like
     * the attendance set.
     */
    @NonNull
    public final LinearLayout batchCodeWhatsappLayout;

    /**
     * Filled from id_iv_batch_code, which is checked right after id_iv_attendance.
     */
    @NonNull
    public final ImageView batchCodeIcon;

    /**
     * Filled from id_tv_batch_code. batchCodeText, from tv_batch_code, has the same type and a
     * near-identical id.
     */
    @NonNull
    public final TextView batchCodeLabel;

    /**
     * Filled from tv_batch_code, the twin of batchCodeLabel's id_tv_batch_code.
     */
    @NonNull
    public final TextView batchCodeText;

    /**
     * Filled from tv_batch_name. Unlike the attendance, batch code, class, subject and timings
     * text fields, it has no id_tv_ twin.
     */
    @NonNull
    public final TextView batchNameText;

    /**
     * A nested binding, not a view. bind finds layout_recent_announcement and passes that view to
     * RecentAnnouncementBinding.bind, so this field is set only when that nested call also
     * returned normally.
     */
    @NonNull
    public final RecentAnnouncementBinding recentAnnouncement;

    /**
     * Filled from ll_batch_no_timings, an id separate from ll_batch_timings (batchTimingsLayout).
     * Both ids must be present for bind to succeed, whichever of the two a caller later uses.
     */
    @NonNull
    public final LinearLayout batchNoTimingsLayout;

    /**
     * Filled from rv_batches. bind sets no adapter or layout manager and only stores the
     * reference, so a caller must configure the RecyclerView before it can list anything.
     */
    @NonNull
    public final RecyclerView batchesRecyclerView;

    /**
     * Filled from ll_batch_timings, which is checked after ll_batch_no_timings because lookups
     * follow the sorted id names.
     */
    @NonNull
    public final LinearLayout batchTimingsLayout;

    /**
     * Filled from tv_batch_timings. It is a different id and a different widget from timingsText
     * (tv_timings).
     */
    @NonNull
    public final TextView batchTimingsText;

    /**
     * Filled from ll_batch_timings_view_all. It is not related by id to viewAllText (tv_view_all)
     * or viewAllBatchText (tv_view_all_batch).
     */
    @NonNull
    public final LinearLayout batchTimingsViewAllLayout;

    /**
     * Filled from ll_batches. It is a LinearLayout and separate from batchesRecyclerView, which
     * comes from rv_batches.
     */
    @NonNull
    public final LinearLayout batchesLayout;

    /**
     * Filled from id_iv_book. No id_tv_book lookup exists, so this icon has no label field.
     */
    @NonNull
    public final ImageView bookIcon;

    /**
     * A nested ChallengesBinding built from the view at ll_challenges. That lookup asks only for a
     * View, so any widget type at this id passes here; what the nested bind then needs is up to
     * that class.
     */
    @NonNull
    public final ChallengesBinding challenges;

    /**
     * Filled from tv_challenges. It is a TextView in this layout, distinct from anything inside
     * the challenges nested binding.
     */
    @NonNull
    public final TextView challengesText;

    /**
     * Filled from id_iv_class, one of three class fields together with classLabel (id_tv_class)
     * and classText (tv_class).
     */
    @NonNull
    public final ImageView classIcon;

    /**
     * Filled from id_tv_class. It has the same type as classText, so the two can be swapped in
     * code without a compile error.
     */
    @NonNull
    public final TextView classLabel;

    /**
     * Filled from tv_class, the tv_ twin of classLabel.
     */
    @NonNull
    public final TextView classText;

    /**
     * Filled from iv_faculty_1. The three faculty images are checked in numeric order 1, 2, 3, and
     * each must be a CircularImageView.
     */
    @NonNull
    public final CircularImageView faculty1Image;

    /**
     * Filled from iv_faculty_2. It is checked only after iv_faculty_1 was found.
     */
    @NonNull
    public final CircularImageView faculty2Image;

    /**
     * Filled from iv_faculty_3, the last of the three faculty image lookups.
     */
    @NonNull
    public final CircularImageView faculty3Image;

    /**
     * Filled from ll_content. It is a LinearLayout distinct from contentScrollView, which comes
     * from sv_content.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Filled from sv_content and typed NestedScrollView, so a plain ScrollView at this id would
     * not satisfy the lookup.
     */
    @NonNull
    public final NestedScrollView contentScrollView;

    /**
     * Filled from ll_course, which is checked right after ll_content.
     */
    @NonNull
    public final LinearLayout courseLayout;

    /**
     * Filled from ll_btn_done, not b_done. It is a LinearLayout, while doneButton is the Button.
     */
    @NonNull
    public final LinearLayout doneButtonLayout;

    /**
     * Filled from ll_faculties. Its name is the reverse of what the ids suggest: facultiesLayout
     * comes from layout_faculties, and this list field from ll_faculties. Both are LinearLayout,
     * so a swap compiles.
     */
    @NonNull
    public final LinearLayout facultiesListLayout;

    /**
     * Filled from layout_faculties. See facultiesListLayout for the ll_faculties twin, which has
     * the same type.
     */
    @NonNull
    public final LinearLayout facultiesLayout;

    /**
     * Filled from tv_faculties. facultyCountText comes from a different id, tv_faculty_count.
     */
    @NonNull
    public final TextView facultiesText;

    /**
     * Filled from tv_faculty_count, checked right after tv_faculties.
     */
    @NonNull
    public final TextView facultyCountText;

    /**
     * Filled from id_iv_clock. It is declared among the faculty and join-request fields, but bind
     * checks it with the other id_iv_ icons, eighth in the sequence.
     */
    @NonNull
    public final ImageView clockIcon;

    /**
     * Filled from ll_join_requests. It pairs by name with joinRequestsText, which comes from
     * tv_join_requests.
     */
    @NonNull
    public final LinearLayout joinRequestsLayout;

    /**
     * Filled from tv_join_requests, checked near the end among the tv_ ids.
     */
    @NonNull
    public final TextView joinRequestsText;

    /**
     * A nested LiveStreamBinding built from the view at ll_live_stream. zoomLive has the same type
     * but comes from ll_zoom_live. Since a view has one id, the two always wrap different views.
     */
    @NonNull
    public final LiveStreamBinding liveStream;

    /**
     * Filled from tv_mark_review_attendance. It is not one of the four attendance fields built
     * from the attendance ids.
     */
    @NonNull
    public final TextView markReviewAttendanceText;

    /**
     * Filled from iv_share_whatsapp. It is a plain ImageView, although the iv_ ids checked around
     * it are all CircularImageView.
     */
    @NonNull
    public final ImageView shareWhatsappIcon;

    /**
     * Filled from layout_students. studentsContainerLayout comes from ll_students, and both are
     * LinearLayout, which mirrors the faculties pair.
     */
    @NonNull
    public final LinearLayout studentsLayout;

    /**
     * Filled from ll_students. See studentsLayout for the layout_students twin.
     */
    @NonNull
    public final LinearLayout studentsContainerLayout;

    /**
     * Filled from tv_recent_announcements. It is a TextView and unrelated to the
     * recentAnnouncement nested binding from layout_recent_announcement.
     */
    @NonNull
    public final TextView recentAnnouncementsText;

    /**
     * Filled from tv_students. totalStudentsText, from tv_total_students, is a separate TextView.
     */
    @NonNull
    public final TextView studentsText;

    /**
     * Filled from ctwib_edit_batch_details. It is declared far below addBatchTimingsButton, but
     * bind checks it third, directly after that button.
     */
    @NonNull
    public final CommonTextWithIconButton editBatchDetailsButton;

    /**
     * A second LiveStreamBinding, from ll_zoom_live, checked after ll_subjects. It is a separate
     * instance from liveStream, so changes through one do not touch the other's views.
     */
    @NonNull
    public final LiveStreamBinding zoomLive;

    /**
     * Filled from iv_student_1. The three student images are checked in numeric order right after
     * iv_share_whatsapp.
     */
    @NonNull
    public final CircularImageView student1Image;

    /**
     * Filled from iv_student_2, checked only once iv_student_1 was found.
     */
    @NonNull
    public final CircularImageView student2Image;

    /**
     * Filled from iv_student_3, the last iv_ lookup before the layout_ ids.
     */
    @NonNull
    public final CircularImageView student3Image;

    /**
     * Filled from tv_subject. It is declared before subjectLabel, the reverse of how the other
     * label and text pairs are declared.
     */
    @NonNull
    public final TextView subjectText;

    /**
     * Filled from id_tv_subject. It has the same type as subjectText, so a swap between the two
     * compiles.
     */
    @NonNull
    public final TextView subjectLabel;

    /**
     * Filled from ll_subjects, in the plural, unlike the singular subject ids of the two TextView
     * fields.
     */
    @NonNull
    public final LinearLayout subjectsLayout;

    /**
     * Filled from id_tv_timings. It is separate from both timingsText and batchTimingsText.
     */
    @NonNull
    public final TextView timingsLabel;

    /**
     * Filled from tv_timings. batchTimingsText uses tv_batch_timings, so the two are distinct
     * lookups.
     */
    @NonNull
    public final TextView timingsText;

    /**
     * Filled from tv_total_students, one of the last four ids checked.
     */
    @NonNull
    public final TextView totalStudentsText;

    /**
     * Filled from tv_view_all. viewAllBatchText, from tv_view_all_batch, is checked right after
     * it.
     */
    @NonNull
    public final TextView viewAllText;

    /**
     * Filled from tv_view_all_batch. Both view-all TextViews must exist for bind to succeed.
     */
    @NonNull
    public final TextView viewAllBatchText;

    /**
     * Filled from tv_view_announcements, the last id checked. It is looked up only when all 65
     * earlier lookups succeeded.
     */
    @NonNull
    public final TextView viewAnnouncementsText;

    /**
     * Filled from swipe_refresh_layout. It is declared last, but bind checks it between sv_content
     * and tv_add_faculty, following the sorted id names.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public OverviewBinding(@NonNull RelativeLayout rootView, @NonNull Button doneButton, @NonNull CommonTextWithIconButton addBatchTimingsButton, @NonNull CommonTextWithIconButton editBatchDetailsButton, @NonNull ImageView attendanceIcon, @NonNull ImageView batchCodeIcon, @NonNull ImageView bookIcon, @NonNull ImageView classIcon, @NonNull ImageView clockIcon, @NonNull TextView attendanceLabel, @NonNull TextView batchCodeLabel, @NonNull TextView classLabel, @NonNull TextView subjectLabel, @NonNull TextView timingsLabel, @NonNull CircularImageView faculty1Image, @NonNull CircularImageView faculty2Image, @NonNull CircularImageView faculty3Image, @NonNull ImageView shareWhatsappIcon, @NonNull CircularImageView student1Image, @NonNull CircularImageView student2Image, @NonNull CircularImageView student3Image, @NonNull LinearLayout facultiesLayout, @NonNull RecentAnnouncementBinding recentAnnouncement, @NonNull LinearLayout studentsLayout, @NonNull LinearLayout announcementsLayout, @NonNull LinearLayout announcementsBodyLayout, @NonNull LinearLayout attendanceLayout, @NonNull LinearLayout batchCodeWhatsappLayout, @NonNull LinearLayout batchNoTimingsLayout, @NonNull LinearLayout batchTimingsLayout, @NonNull LinearLayout batchTimingsViewAllLayout, @NonNull LinearLayout batchesLayout, @NonNull LinearLayout doneButtonLayout, @NonNull ChallengesBinding challenges, @NonNull LinearLayout contentLayout, @NonNull LinearLayout courseLayout, @NonNull LinearLayout facultiesListLayout, @NonNull LinearLayout joinRequestsLayout, @NonNull LiveStreamBinding liveStream, @NonNull LinearLayout studentsContainerLayout, @NonNull LinearLayout subjectsLayout, @NonNull LiveStreamBinding zoomLive, @NonNull RecyclerView batchesRecyclerView, @NonNull NestedScrollView contentScrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CommonTextWithIconButton addFacultyButton, @NonNull CommonTextWithIconButton addStudentButton, @NonNull TextView announcementEmptyText, @NonNull TextView archiveLabel, @NonNull TextView attendanceText, @NonNull TextView batchCodeText, @NonNull TextView batchNameText, @NonNull TextView batchTimingsText, @NonNull TextView challengesText, @NonNull TextView classText, @NonNull TextView facultiesText, @NonNull TextView facultyCountText, @NonNull TextView joinRequestsText, @NonNull TextView markReviewAttendanceText, @NonNull TextView recentAnnouncementsText, @NonNull TextView studentsText, @NonNull TextView subjectText, @NonNull TextView timingsText, @NonNull TextView totalStudentsText, @NonNull TextView viewAllText, @NonNull TextView viewAllBatchText, @NonNull TextView viewAnnouncementsText) {
        // Stored as given. The constructor does not check that the other arguments lie inside this
        // root, so only bind guarantees that they do.
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.addBatchTimingsButton = addBatchTimingsButton;
        this.addFacultyButton = addFacultyButton;
        this.addStudentButton = addStudentButton;
        // The announcement containers arrive in reverse of declaration order. announcementsBodyLayout
        // is ll_announcements_body, while announcementsLayout is ll_announcements.
        this.announcementsBodyLayout = announcementsBodyLayout;
        this.announcementsLayout = announcementsLayout;
        this.announcementEmptyText = announcementEmptyText;
        this.archiveLabel = archiveLabel;
        this.attendanceLayout = attendanceLayout;
        this.attendanceIcon = attendanceIcon;
        this.attendanceLabel = attendanceLabel;
        this.attendanceText = attendanceText;
        this.batchCodeWhatsappLayout = batchCodeWhatsappLayout;
        this.batchCodeIcon = batchCodeIcon;
        this.batchCodeLabel = batchCodeLabel;
        this.batchCodeText = batchCodeText;
        this.batchNameText = batchNameText;
        // Stores the nested binding built in bind. The raw layout_recent_announcement view is not
        // kept in a field of its own here.
        this.recentAnnouncement = recentAnnouncement;
        this.batchNoTimingsLayout = batchNoTimingsLayout;
        this.batchesRecyclerView = batchesRecyclerView;
        this.batchTimingsLayout = batchTimingsLayout;
        this.batchTimingsText = batchTimingsText;
        this.batchTimingsViewAllLayout = batchTimingsViewAllLayout;
        this.batchesLayout = batchesLayout;
        this.bookIcon = bookIcon;
        this.challenges = challenges;
        this.challengesText = challengesText;
        this.classIcon = classIcon;
        this.classLabel = classLabel;
        this.classText = classText;
        this.faculty1Image = faculty1Image;
        this.faculty2Image = faculty2Image;
        this.faculty3Image = faculty3Image;
        this.contentLayout = contentLayout;
        this.contentScrollView = contentScrollView;
        this.courseLayout = courseLayout;
        this.doneButtonLayout = doneButtonLayout;
        this.facultiesListLayout = facultiesListLayout;
        this.facultiesLayout = facultiesLayout;
        this.facultiesText = facultiesText;
        this.facultyCountText = facultyCountText;
        this.clockIcon = clockIcon;
        this.joinRequestsLayout = joinRequestsLayout;
        this.joinRequestsText = joinRequestsText;
        // liveStream and zoomLive receive two separately built LiveStreamBinding instances from
        // different ids.
        this.liveStream = liveStream;
        this.markReviewAttendanceText = markReviewAttendanceText;
        this.shareWhatsappIcon = shareWhatsappIcon;
        this.studentsLayout = studentsLayout;
        this.studentsContainerLayout = studentsContainerLayout;
        this.recentAnnouncementsText = recentAnnouncementsText;
        this.studentsText = studentsText;
        // Assigned late, although its parameter is fourth in the list. Assignment order has no
        // effect, because the constructor only stores values and reads nothing back.
        this.editBatchDetailsButton = editBatchDetailsButton;
        this.zoomLive = zoomLive;
        this.student1Image = student1Image;
        this.student2Image = student2Image;
        this.student3Image = student3Image;
        this.subjectText = subjectText;
        this.subjectLabel = subjectLabel;
        this.subjectsLayout = subjectsLayout;
        this.timingsLabel = timingsLabel;
        this.timingsText = timingsText;
        this.totalStudentsText = totalStudentsText;
        this.viewAllText = viewAllText;
        this.viewAllBatchText = viewAllBatchText;
        this.viewAnnouncementsText = viewAnnouncementsText;
        // The last assignment. The constructor does nothing after storing the fields, so a binding
        // is ready to use as soon as it returns.
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The override narrows ViewBinding's View return type to RelativeLayout, so holders of an
     * OverviewBinding get the concrete type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object bind received. For inflate, that is the freshly inflated root,
        // which is inside parent only when attachToParent was true.
        return this.rootView;
    }

    /**
     * Turns an already inflated fragment_overview hierarchy, or any RelativeLayout whose subtree
     * holds all these ids, into a filled binding. It inflates nothing, caches nothing, and builds
     * a new instance on every call. A null view fails at the first findViewById with a plain
     * NullPointerException that carries no id message.
     */
    @NonNull
    public static OverviewBinding bind(@NonNull View view) {
        // id is reassigned before every lookup and is never reset on success. That is what lets
        // the single throw at the end report whichever id failed. If you add a lookup without
        // setting id first, a failure there would be blamed on the previous id.
        int id = R.id.b_done;
        // Each declared type is checked on the lookup result before the null check. If an id
        // exists but its view has a different type in the layout, this throws ClassCastException
        // instead of reaching the missing-view message.
        Button doneButton = view.findViewById(id);
        // Each if guards every later lookup. A null here skips all the remaining lookups and falls
        // straight to the throw. For example, with b_done absent, the message ends with b_done's
        // full resource name in package:id/b_done form.
        if (doneButton != null) {
            id = R.id.ctwib_add_batch_timings;
            // The lookup sequence follows the sorted id names: b_ first, then ctwib_, id_iv_,
            // id_tv_, iv_, layout_, ll_, rv_, sv_, swipe_, and finally tv_. If both b_done and
            // tv_subject are missing, only b_done is reported.
            CommonTextWithIconButton addBatchTimingsButton = view.findViewById(id);
            if (addBatchTimingsButton != null) {
                id = R.id.ctwib_edit_batch_details;
                CommonTextWithIconButton editBatchDetailsButton = view.findViewById(id);
                if (editBatchDetailsButton != null) {
                    id = R.id.id_iv_attendance;
                    ImageView attendanceIcon = view.findViewById(id);
                    // The five id_iv_ icons are found one after another. Only after all of them
                    // does the sequence move to the id_tv_ labels.
                    if (attendanceIcon != null) {
                        id = R.id.id_iv_batch_code;
                        ImageView batchCodeIcon = view.findViewById(id);
                        if (batchCodeIcon != null) {
                            id = R.id.id_iv_book;
                            ImageView bookIcon = view.findViewById(id);
                            if (bookIcon != null) {
                                id = R.id.id_iv_class;
                                ImageView classIcon = view.findViewById(id);
                                if (classIcon != null) {
                                    id = R.id.id_iv_clock;
                                    ImageView clockIcon = view.findViewById(id);
                                    if (clockIcon != null) {
                                        id = R.id.id_tv_attendance;
                                        TextView attendanceLabel = view.findViewById(id);
                                        if (attendanceLabel != null) {
                                            id = R.id.id_tv_batch_code;
                                            TextView batchCodeLabel = view.findViewById(id);
                                            if (batchCodeLabel != null) {
                                                id = R.id.id_tv_class;
                                                TextView classLabel = view.findViewById(id);
                                                if (classLabel != null) {
                                                    id = R.id.id_tv_subject;
                                                    TextView subjectLabel = view.findViewById(id);
                                                    if (subjectLabel != null) {
                                                        id = R.id.id_tv_timings;
                                                        TextView timingsLabel = view.findViewById(id);
                                                        if (timingsLabel != null) {
                                                            // The faculty and student images require
                                                            // CircularImageView. The share icon between them
                                                            // requires only ImageView.
                                                            id = R.id.iv_faculty_1;
                                                            CircularImageView faculty1Image = view.findViewById(id);
                                                            if (faculty1Image != null) {
                                                                id = R.id.iv_faculty_2;
                                                                CircularImageView faculty2Image = view.findViewById(id);
                                                                if (faculty2Image != null) {
                                                                    id = R.id.iv_faculty_3;
                                                                    CircularImageView faculty3Image = view.findViewById(id);
                                                                    if (faculty3Image != null) {
                                                                        id = R.id.iv_share_whatsapp;
                                                                        ImageView shareWhatsappIcon = view.findViewById(id);
                                                                        if (shareWhatsappIcon != null) {
                                                                            id = R.id.iv_student_1;
                                                                            CircularImageView student1Image = view.findViewById(id);
                                                                            if (student1Image != null) {
                                                                                id = R.id.iv_student_2;
                                                                                CircularImageView student2Image = view.findViewById(id);
                                                                                if (student2Image != null) {
                                                                                    id = R.id.iv_student_3;
                                                                                    CircularImageView student3Image = view.findViewById(id);
                                                                                    if (student3Image != null) {
                                                                                        // The layout_ ids begin here. Two of the three give
                                                                                        // plain LinearLayouts, and one gives a view for a
                                                                                        // nested binding.
                                                                                        id = R.id.layout_faculties;
                                                                                        LinearLayout facultiesLayout = view.findViewById(id);
                                                                                        if (facultiesLayout != null) {
                                                                                            id = R.id.layout_recent_announcement;
                                                                                            // Typed as View because only the nested binding
                                                                                            // needs it. Any widget type at this id passes the
                                                                                            // null check.
                                                                                            View recentAnnouncementView = view.findViewById(id);
                                                                                            if (recentAnnouncementView != null) {
                                                                                                // The nested bind runs at once, before the later
                                                                                                // lookups. Nothing here catches exceptions, so
                                                                                                // anything it throws leaves this method directly,
                                                                                                // without going through this method's missing-id
                                                                                                // message.
                                                                                                RecentAnnouncementBinding recentAnnouncement = RecentAnnouncementBinding.bind(recentAnnouncementView);
                                                                                                id = R.id.layout_students;
                                                                                                LinearLayout studentsLayout = view.findViewById(id);
                                                                                                if (studentsLayout != null) {
                                                                                                    id = R.id.ll_announcements;
                                                                                                    // The ll_ run starts here. Seventeen ids are checked
                                                                                                    // in sorted order, three of them becoming nested
                                                                                                    // bindings.
                                                                                                    LinearLayout announcementsLayout = view.findViewById(id);
                                                                                                    if (announcementsLayout != null) {
                                                                                                        id = R.id.ll_announcements_body;
                                                                                                        LinearLayout announcementsBodyLayout = view.findViewById(id);
                                                                                                        if (announcementsBodyLayout != null) {
                                                                                                            id = R.id.ll_attendance;
                                                                                                            LinearLayout attendanceLayout = view.findViewById(id);
                                                                                                            if (attendanceLayout != null) {
                                                                                                                id = R.id.ll_batch_code_whatsapp;
                                                                                                                LinearLayout batchCodeWhatsappLayout = view.findViewById(id);
                                                                                                                if (batchCodeWhatsappLayout != null) {
                                                                                                                    id = R.id.ll_batch_no_timings;
                                                                                                                    LinearLayout batchNoTimingsLayout = view.findViewById(id);
                                                                                                                    if (batchNoTimingsLayout != null) {
                                                                                                                        id = R.id.ll_batch_timings;
                                                                                                                        LinearLayout batchTimingsLayout = view.findViewById(id);
                                                                                                                        if (batchTimingsLayout != null) {
                                                                                                                            id = R.id.ll_batch_timings_view_all;
                                                                                                                            LinearLayout batchTimingsViewAllLayout = view.findViewById(id);
                                                                                                                            if (batchTimingsViewAllLayout != null) {
                                                                                                                                id = R.id.ll_batches;
                                                                                                                                LinearLayout batchesLayout = view.findViewById(id);
                                                                                                                                if (batchesLayout != null) {
                                                                                                                                    id = R.id.ll_btn_done;
                                                                                                                                    LinearLayout doneButtonLayout = view.findViewById(id);
                                                                                                                                    if (doneButtonLayout != null) {
                                                                                                                                        id = R.id.ll_challenges;
                                                                                                                                        // Like layout_recent_announcement, this id is
                                                                                                                                        // fetched as a bare View and checked only for null
                                                                                                                                        // before the nested bind.
                                                                                                                                        View challengesView = view.findViewById(id);
                                                                                                                                        if (challengesView != null) {
                                                                                                                                            // The nested challenges bind happens in the middle
                                                                                                                                            // of the sequence. A failure inside it stops bind
                                                                                                                                            // before ll_content and every later id are checked.
                                                                                                                                            ChallengesBinding challenges = ChallengesBinding.bind(challengesView);
                                                                                                                                            id = R.id.ll_content;
                                                                                                                                            LinearLayout contentLayout = view.findViewById(id);
                                                                                                                                            if (contentLayout != null) {
                                                                                                                                                id = R.id.ll_course;
                                                                                                                                                LinearLayout courseLayout = view.findViewById(id);
                                                                                                                                                if (courseLayout != null) {
                                                                                                                                                    id = R.id.ll_faculties;
                                                                                                                                                    LinearLayout facultiesListLayout = view.findViewById(id);
                                                                                                                                                    if (facultiesListLayout != null) {
                                                                                                                                                        id = R.id.ll_join_requests;
                                                                                                                                                        LinearLayout joinRequestsLayout = view.findViewById(id);
                                                                                                                                                        if (joinRequestsLayout != null) {
                                                                                                                                                            id = R.id.ll_live_stream;
                                                                                                                                                            // The first of two ids that feed LiveStreamBinding.
                                                                                                                                                            // The other is ll_zoom_live, checked three lookups
                                                                                                                                                            // later.
                                                                                                                                                            View liveStreamView = view.findViewById(id);
                                                                                                                                                            if (liveStreamView != null) {
                                                                                                                                                                // Builds liveStream from its own view. zoomLive gets
                                                                                                                                                                // a separate instance, so the two share no state
                                                                                                                                                                // through this class.
                                                                                                                                                                LiveStreamBinding liveStream = LiveStreamBinding.bind(liveStreamView);
                                                                                                                                                                id = R.id.ll_students;
                                                                                                                                                                LinearLayout studentsContainerLayout = view.findViewById(id);
                                                                                                                                                                if (studentsContainerLayout != null) {
                                                                                                                                                                    id = R.id.ll_subjects;
                                                                                                                                                                    LinearLayout subjectsLayout = view.findViewById(id);
                                                                                                                                                                    if (subjectsLayout != null) {
                                                                                                                                                                        id = R.id.ll_zoom_live;
                                                                                                                                                                        // Fetched as a bare View for the second
                                                                                                                                                                        // LiveStreamBinding, after ll_subjects has been
                                                                                                                                                                        // found.
                                                                                                                                                                        View zoomLiveView = view.findViewById(id);
                                                                                                                                                                        if (zoomLiveView != null) {
                                                                                                                                                                            // Both LiveStreamBinding instances exist before
                                                                                                                                                                            // rv_batches is looked up. A missing rv_batches
                                                                                                                                                                            // still discards both of them.
                                                                                                                                                                            LiveStreamBinding zoomLive = LiveStreamBinding.bind(zoomLiveView);
                                                                                                                                                                            id = R.id.rv_batches;
                                                                                                                                                                            // Only the reference is taken. The RecyclerView has
                                                                                                                                                                            // no adapter or layout manager set here.
                                                                                                                                                                            RecyclerView batchesRecyclerView = view.findViewById(id);
                                                                                                                                                                            if (batchesRecyclerView != null) {
                                                                                                                                                                                id = R.id.sv_content;
                                                                                                                                                                                // sv_content comes before swipe_refresh_layout only
                                                                                                                                                                                // because of the sorted names. The code checks each
                                                                                                                                                                                // id by itself and assumes nothing about which view
                                                                                                                                                                                // contains which.
                                                                                                                                                                                NestedScrollView contentScrollView = view.findViewById(id);
                                                                                                                                                                                if (contentScrollView != null) {
                                                                                                                                                                                    id = R.id.swipe_refresh_layout;
                                                                                                                                                                                    // The last non-tv_ lookup. Everything after it is a
                                                                                                                                                                                    // tv_ id, including the two CommonTextWithIconButton
                                                                                                                                                                                    // fields.
                                                                                                                                                                                    SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
                                                                                                                                                                                    if (swipeRefreshLayout != null) {
                                                                                                                                                                                        id = R.id.tv_add_faculty;
                                                                                                                                                                                        // Although the id starts with tv_, the target type
                                                                                                                                                                                        // is CommonTextWithIconButton, so the widget at this
                                                                                                                                                                                        // id must be that class or a subclass.
                                                                                                                                                                                        CommonTextWithIconButton addFacultyButton = view.findViewById(id);
                                                                                                                                                                                        if (addFacultyButton != null) {
                                                                                                                                                                                            id = R.id.tv_add_student;
                                                                                                                                                                                            CommonTextWithIconButton addStudentButton = view.findViewById(id);
                                                                                                                                                                                            if (addStudentButton != null) {
                                                                                                                                                                                                id = R.id.tv_announcement_empty;
                                                                                                                                                                                                TextView announcementEmptyText = view.findViewById(id);
                                                                                                                                                                                                if (announcementEmptyText != null) {
                                                                                                                                                                                                    id = R.id.tv_archive_label;
                                                                                                                                                                                                    TextView archiveLabel = view.findViewById(id);
                                                                                                                                                                                                    if (archiveLabel != null) {
                                                                                                                                                                                                        id = R.id.tv_attendance;
                                                                                                                                                                                                        // tv_attendance is a different id from
                                                                                                                                                                                                        // id_tv_attendance, looked up much earlier. Each
                                                                                                                                                                                                        // fills its own field.
                                                                                                                                                                                                        TextView attendanceText = view.findViewById(id);
                                                                                                                                                                                                        if (attendanceText != null) {
                                                                                                                                                                                                            id = R.id.tv_batch_code;
                                                                                                                                                                                                            TextView batchCodeText = view.findViewById(id);
                                                                                                                                                                                                            if (batchCodeText != null) {
                                                                                                                                                                                                                id = R.id.tv_batch_name;
                                                                                                                                                                                                                // tv_batch_name has no id_tv_ counterpart. It is
                                                                                                                                                                                                                // checked between tv_batch_code and
                                                                                                                                                                                                                // tv_batch_timings.
                                                                                                                                                                                                                TextView batchNameText = view.findViewById(id);
                                                                                                                                                                                                                if (batchNameText != null) {
                                                                                                                                                                                                                    id = R.id.tv_batch_timings;
                                                                                                                                                                                                                    TextView batchTimingsText = view.findViewById(id);
                                                                                                                                                                                                                    if (batchTimingsText != null) {
                                                                                                                                                                                                                        id = R.id.tv_challenges;
                                                                                                                                                                                                                        TextView challengesText = view.findViewById(id);
                                                                                                                                                                                                                        if (challengesText != null) {
                                                                                                                                                                                                                            id = R.id.tv_class;
                                                                                                                                                                                                                            TextView classText = view.findViewById(id);
                                                                                                                                                                                                                            if (classText != null) {
                                                                                                                                                                                                                                id = R.id.tv_faculties;
                                                                                                                                                                                                                                TextView facultiesText = view.findViewById(id);
                                                                                                                                                                                                                                if (facultiesText != null) {
                                                                                                                                                                                                                                    id = R.id.tv_faculty_count;
                                                                                                                                                                                                                                    TextView facultyCountText = view.findViewById(id);
                                                                                                                                                                                                                                    if (facultyCountText != null) {
                                                                                                                                                                                                                                        id = R.id.tv_join_requests;
                                                                                                                                                                                                                                        TextView joinRequestsText = view.findViewById(id);
                                                                                                                                                                                                                                        if (joinRequestsText != null) {
                                                                                                                                                                                                                                            id = R.id.tv_mark_review_attendance;
                                                                                                                                                                                                                                            // tv_mark_review_attendance sorts after
                                                                                                                                                                                                                                            // tv_join_requests and before
                                                                                                                                                                                                                                            // tv_recent_announcements, so that is where it is
                                                                                                                                                                                                                                            // checked.
                                                                                                                                                                                                                                            TextView markReviewAttendanceText = view.findViewById(id);
                                                                                                                                                                                                                                            if (markReviewAttendanceText != null) {
                                                                                                                                                                                                                                                id = R.id.tv_recent_announcements;
                                                                                                                                                                                                                                                TextView recentAnnouncementsText = view.findViewById(id);
                                                                                                                                                                                                                                                if (recentAnnouncementsText != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_students;
                                                                                                                                                                                                                                                    TextView studentsText = view.findViewById(id);
                                                                                                                                                                                                                                                    if (studentsText != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_subject;
                                                                                                                                                                                                                                                        TextView subjectText = view.findViewById(id);
                                                                                                                                                                                                                                                        if (subjectText != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_timings;
                                                                                                                                                                                                                                                            TextView timingsText = view.findViewById(id);
                                                                                                                                                                                                                                                            if (timingsText != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_total_students;
                                                                                                                                                                                                                                                                // tv_total_students is checked after tv_timings, and
                                                                                                                                                                                                                                                                // only tv_view_all, tv_view_all_batch and
                                                                                                                                                                                                                                                                // tv_view_announcements remain after it.
                                                                                                                                                                                                                                                                TextView totalStudentsText = view.findViewById(id);
                                                                                                                                                                                                                                                                if (totalStudentsText != null) {
                                                                                                                                                                                                                                                                    id = R.id.tv_view_all;
                                                                                                                                                                                                                                                                    TextView viewAllText = view.findViewById(id);
                                                                                                                                                                                                                                                                    if (viewAllText != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_view_all_batch;
                                                                                                                                                                                                                                                                        TextView viewAllBatchText = view.findViewById(id);
                                                                                                                                                                                                                                                                        if (viewAllBatchText != null) {
                                                                                                                                                                                                                                                                            id = R.id.tv_view_announcements;
                                                                                                                                                                                                                                                                            // The 66th and last lookup. Reaching the return
                                                                                                                                                                                                                                                                            // below means every required id exists in the
                                                                                                                                                                                                                                                                            // subtree with a usable type.
                                                                                                                                                                                                                                                                            TextView viewAnnouncementsText = view.findViewById(id);
                                                                                                                                                                                                                                                                            if (viewAnnouncementsText != null) {
                                                                                                                                                                                                                                                                                // The cast of view to RelativeLayout is the last
                                                                                                                                                                                                                                                                                // step. A root of any other type throws
                                                                                                                                                                                                                                                                                // ClassCastException only after all 66 lookups
                                                                                                                                                                                                                                                                                // succeeded. The argument list must match the
                                                                                                                                                                                                                                                                                // constructor's order. For example, passing
                                                                                                                                                                                                                                                                                // attendanceText where attendanceLabel is expected
                                                                                                                                                                                                                                                                                // still compiles.
                                                                                                                                                                                                                                                                                return new OverviewBinding((RelativeLayout) view, doneButton, addBatchTimingsButton, editBatchDetailsButton, attendanceIcon, batchCodeIcon, bookIcon, classIcon, clockIcon, attendanceLabel, batchCodeLabel, classLabel, subjectLabel, timingsLabel, faculty1Image, faculty2Image, faculty3Image, shareWhatsappIcon, student1Image, student2Image, student3Image, facultiesLayout, recentAnnouncement, studentsLayout, announcementsLayout, announcementsBodyLayout, attendanceLayout, batchCodeWhatsappLayout, batchNoTimingsLayout, batchTimingsLayout, batchTimingsViewAllLayout, batchesLayout, doneButtonLayout, challenges, contentLayout, courseLayout, facultiesListLayout, joinRequestsLayout, liveStream, studentsContainerLayout, subjectsLayout, zoomLive, batchesRecyclerView, contentScrollView, swipeRefreshLayout, addFacultyButton, addStudentButton, announcementEmptyText, archiveLabel, attendanceText, batchCodeText, batchNameText, batchTimingsText, challengesText, classText, facultiesText, facultyCountText, joinRequestsText, markReviewAttendanceText, recentAnnouncementsText, studentsText, subjectText, timingsText, totalStudentsText, viewAllText, viewAllBatchText, viewAnnouncementsText);
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only when a lookup returned null, and id still holds the id of that
        // lookup. The message therefore names the first missing id in check order. A layout
        // missing several ids reports just one per run. The next one shows only after the first is
        // restored.
        String resourceName = view.getResources().getResourceName(id);
        // Callers that want to recover from an incomplete layout must catch NullPointerException,
        // because no checked or custom exception is used. The name is resolved from the view's own
        // Resources, so the id must belong to the package of that context.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates fragment_overview and binds it. Attaching to parent is done by hand only when
     * attachToParent is true.
     */
    @NonNull
    public static OverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated layout root rather than the
        // parent. bind needs that root to be the RelativeLayout. Passing parent still lets the
        // layout params in the root's XML be resolved against the parent.
        View root = inflater.inflate(R.layout.fragment_overview, parent, false);
        // When attachToParent is false, the root comes back unattached through getRoot, and the
        // caller must add it to a hierarchy before it can be shown. With a null parent, the root's
        // layout_ attributes produce no LayoutParams, because inflate has nothing to resolve them
        // against.
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws
            // NullPointerException. The view is added before bind runs, so if bind then throws,
            // the inflated view stays attached to parent.
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so lookups stay inside this layout's
        // subtree even when parent holds other views with the same ids. Each call inflates a fresh
        // hierarchy and returns a new binding for it.
        return bind(root);
    }
}
