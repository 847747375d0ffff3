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
 * Holds typed references to every view of the fragment_overview layout that this screen touches.
 * It includes the three nested bindings for the recent-announcement, challenges and two
 * live-stream sections. An instance exists only if bind found every listed id. Each non-null
 * annotation therefore holds for every field once the object is built.
 */
public final class OverviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final CommonTextWithIconButton addBatchTimingsButton;

    @NonNull
    public final CommonTextWithIconButton addFacultyButton;

    @NonNull
    public final CommonTextWithIconButton addStudentButton;

    @NonNull
    public final LinearLayout announcementsBodyLayout;

    @NonNull
    public final LinearLayout announcementsLayout;

    @NonNull
    public final TextView announcementEmptyText;

    @NonNull
    public final TextView archiveLabel;

    @NonNull
    public final LinearLayout attendanceLayout;

    @NonNull
    public final ImageView attendanceIcon;

    @NonNull
    public final TextView attendanceLabel;

    @NonNull
    public final TextView attendanceText;

    @NonNull
    public final LinearLayout batchCodeWhatsappLayout;

    @NonNull
    public final ImageView batchCodeIcon;

    @NonNull
    public final TextView batchCodeLabel;

    @NonNull
    public final TextView batchCodeText;

    @NonNull
    public final TextView batchNameText;

    /**
     * This holds the binding for the included recent-announcement section. It is never null once
     * construction succeeds.
     */
    @NonNull
    public final RecentAnnouncementBinding recentAnnouncement;

    @NonNull
    public final LinearLayout batchNoTimingsLayout;

    @NonNull
    public final RecyclerView batchesRecyclerView;

    @NonNull
    public final LinearLayout batchTimingsLayout;

    @NonNull
    public final TextView batchTimingsText;

    @NonNull
    public final LinearLayout batchTimingsViewAllLayout;

    @NonNull
    public final LinearLayout batchesLayout;

    @NonNull
    public final ImageView bookIcon;

    @NonNull
    public final ChallengesBinding challenges;

    @NonNull
    public final TextView challengesText;

    @NonNull
    public final ImageView classIcon;

    @NonNull
    public final TextView classLabel;

    @NonNull
    public final TextView classText;

    /**
     * faculty1Image through faculty3Image map in order to iv_faculty_1 through iv_faculty_3.
     */
    @NonNull
    public final CircularImageView faculty1Image;

    @NonNull
    public final CircularImageView faculty2Image;

    @NonNull
    public final CircularImageView faculty3Image;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final LinearLayout courseLayout;

    @NonNull
    public final LinearLayout doneButtonLayout;

    @NonNull
    public final LinearLayout facultiesListLayout;

    @NonNull
    public final LinearLayout facultiesLayout;

    @NonNull
    public final TextView facultiesText;

    @NonNull
    public final TextView facultyCountText;

    @NonNull
    public final ImageView clockIcon;

    @NonNull
    public final LinearLayout joinRequestsLayout;

    @NonNull
    public final TextView joinRequestsText;

    /**
     * This is bound from ll_live_stream. It shares its type with zoomLive, but the two are
     * separate instances over different containers.
     */
    @NonNull
    public final LiveStreamBinding liveStream;

    @NonNull
    public final TextView markReviewAttendanceText;

    @NonNull
    public final ImageView shareWhatsappIcon;

    @NonNull
    public final LinearLayout studentsLayout;

    /**
     * This comes from ll_students. Do not confuse it with studentsLayout from layout_students.
     */
    @NonNull
    public final LinearLayout studentsContainerLayout;

    @NonNull
    public final TextView recentAnnouncementsText;

    @NonNull
    public final TextView studentsText;

    @NonNull
    public final CommonTextWithIconButton editBatchDetailsButton;

    /**
     * This is bound from ll_zoom_live and is a different instance from liveStream.
     */
    @NonNull
    public final LiveStreamBinding zoomLive;

    /**
     * student1Image through student3Image map in order to iv_student_1 through iv_student_3.
     */
    @NonNull
    public final CircularImageView student1Image;

    @NonNull
    public final CircularImageView student2Image;

    @NonNull
    public final CircularImageView student3Image;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView subjectLabel;

    @NonNull
    public final LinearLayout subjectsLayout;

    @NonNull
    public final TextView timingsLabel;

    @NonNull
    public final TextView timingsText;

    @NonNull
    public final TextView totalStudentsText;

    @NonNull
    public final TextView viewAllText;

    @NonNull
    public final TextView viewAllBatchText;

    @NonNull
    public final TextView viewAnnouncementsText;

    /**
     * This is declared last but is the forty-fifth constructor parameter. Its field position and
     * its argument position are unrelated.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Arguments are grouped by view type, not in field order, and the body maps each one to its
     * field by position. Many neighbours share a type, such as four CommonTextWithIconButtons,
     * seventeen LinearLayouts and twenty-five TextViews. If you swap two of them here or in the
     * call in bind, it still compiles but wires the wrong view to a field. Any change to this list
     * must be made in step with the call in bind.
     */
    public OverviewBinding(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull CommonTextWithIconButton commonTextWithIconButton, @NonNull CommonTextWithIconButton commonTextWithIconButton2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull CircularImageView circularImageView, @NonNull CircularImageView circularImageView2, @NonNull CircularImageView circularImageView3, @NonNull ImageView imageView6, @NonNull CircularImageView circularImageView4, @NonNull CircularImageView circularImageView5, @NonNull CircularImageView circularImageView6, @NonNull LinearLayout linearLayout, @NonNull RecentAnnouncementBinding recentAnnouncementBinding, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9, @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11, @NonNull ChallengesBinding challengesBinding, @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout15, @NonNull LiveStreamBinding liveStreamBinding, @NonNull LinearLayout linearLayout16, @NonNull LinearLayout linearLayout17, @NonNull LiveStreamBinding liveStreamBinding2, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CommonTextWithIconButton commonTextWithIconButton3, @NonNull CommonTextWithIconButton commonTextWithIconButton4, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25) {
        this.rootView = rootView;
        this.doneButton = button;
        this.addBatchTimingsButton = commonTextWithIconButton;
        // addFacultyButton takes the third button parameter, which bind fills from tv_add_faculty.
        // It does not take the second, which is ctwib_edit_batch_details.
        this.addFacultyButton = commonTextWithIconButton3;
        // addStudentButton takes the fourth button parameter, filled from tv_add_student.
        this.addStudentButton = commonTextWithIconButton4;
        // The announcement containers arrive in reverse of declaration order. linearLayout4 is
        // ll_announcements_body, while linearLayout3 is ll_announcements.
        this.announcementsBodyLayout = linearLayout4;
        this.announcementsLayout = linearLayout3;
        this.announcementEmptyText = textView6;
        this.archiveLabel = textView7;
        this.attendanceLayout = linearLayout5;
        this.attendanceIcon = imageView;
        this.attendanceLabel = textView;
        this.attendanceText = textView8;
        this.batchCodeWhatsappLayout = linearLayout6;
        this.batchCodeIcon = imageView2;
        this.batchCodeLabel = textView2;
        this.batchCodeText = textView9;
        this.batchNameText = textView10;
        // This nested binding is kept whole, so its inner views are reached through it rather than
        // through fields here.
        this.recentAnnouncement = recentAnnouncementBinding;
        this.batchNoTimingsLayout = linearLayout7;
        this.batchesRecyclerView = recyclerView;
        this.batchTimingsLayout = linearLayout8;
        this.batchTimingsText = textView11;
        this.batchTimingsViewAllLayout = linearLayout9;
        this.batchesLayout = linearLayout10;
        this.bookIcon = imageView3;
        this.challenges = challengesBinding;
        this.challengesText = textView12;
        this.classIcon = imageView4;
        this.classLabel = textView3;
        this.classText = textView13;
        this.faculty1Image = circularImageView;
        this.faculty2Image = circularImageView2;
        this.faculty3Image = circularImageView3;
        this.contentLayout = linearLayout12;
        this.contentScrollView = nestedScrollView;
        this.courseLayout = linearLayout13;
        this.doneButtonLayout = linearLayout11;
        this.facultiesListLayout = linearLayout14;
        // facultiesLayout comes from layout_faculties, the first LinearLayout argument. It does
        // not come from ll_faculties, which goes to facultiesListLayout below.
        this.facultiesLayout = linearLayout;
        this.facultiesText = textView14;
        this.facultyCountText = textView15;
        this.clockIcon = imageView5;
        this.joinRequestsLayout = linearLayout15;
        this.joinRequestsText = textView16;
        this.liveStream = liveStreamBinding;
        this.markReviewAttendanceText = textView17;
        this.shareWhatsappIcon = imageView6;
        // studentsLayout comes from layout_students. studentsContainerLayout, two lines on, comes
        // from ll_students.
        this.studentsLayout = linearLayout2;
        this.studentsContainerLayout = linearLayout16;
        this.recentAnnouncementsText = textView18;
        this.studentsText = textView19;
        // editBatchDetailsButton is the second button parameter. Its field is declared much later
        // than its argument position.
        this.editBatchDetailsButton = commonTextWithIconButton2;
        // zoomLive is the second LiveStreamBinding argument. Swapping it with liveStream still
        // compiles.
        this.zoomLive = liveStreamBinding2;
        this.student1Image = circularImageView4;
        this.student2Image = circularImageView5;
        this.student3Image = circularImageView6;
        this.subjectText = textView20;
        this.subjectLabel = textView4;
        this.subjectsLayout = linearLayout17;
        this.timingsLabel = textView5;
        this.timingsText = textView21;
        this.totalStudentsText = textView22;
        this.viewAllText = textView23;
        this.viewAllBatchText = textView24;
        this.viewAnnouncementsText = textView25;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns the outermost RelativeLayout. The swipe-refresh and scroll views sit inside it and
     * are reached through their own fields.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required id under view and throws NullPointerException naming the first one
     * absent. The view passed in must be the root of fragment_overview, a RelativeLayout.
     * findViewById also matches the view itself and searches depth-first, so if an id occurs twice
     * in the tree, the first match wins.
     */
    @NonNull
    public static OverviewBinding bind(@NonNull View view) {
        // i2 is reassigned before every lookup and is never reset on success. That is what lets
        // the single throw at the end report whichever id failed. If you add a lookup without
        // setting i2 first, a failure there would be blamed on the previous id.
        int i2 = R.id.b_done;
        // Each cast is applied to the lookup result before the null check. If an id exists but its
        // view has a different type in the layout, this throws ClassCastException instead of
        // reaching the missing-view message.
        Button button = (Button) view.findViewById(i2);
        if (button != null) {
            i2 = R.id.ctwib_add_batch_timings;
            CommonTextWithIconButton commonTextWithIconButton = (CommonTextWithIconButton) view.findViewById(i2);
            if (commonTextWithIconButton != null) {
                i2 = R.id.ctwib_edit_batch_details;
                // ctwib_edit_batch_details is the second button argument and ends up in
                // editBatchDetailsButton. It does not end up in addFacultyButton, even though that
                // field is declared right after addBatchTimingsButton.
                CommonTextWithIconButton commonTextWithIconButton2 = (CommonTextWithIconButton) view.findViewById(i2);
                if (commonTextWithIconButton2 != null) {
                    i2 = R.id.id_iv_attendance;
                    ImageView imageView = (ImageView) view.findViewById(i2);
                    if (imageView != null) {
                        i2 = R.id.id_iv_batch_code;
                        ImageView imageView2 = (ImageView) view.findViewById(i2);
                        if (imageView2 != null) {
                            i2 = R.id.id_iv_book;
                            ImageView imageView3 = (ImageView) view.findViewById(i2);
                            if (imageView3 != null) {
                                i2 = R.id.id_iv_class;
                                ImageView imageView4 = (ImageView) view.findViewById(i2);
                                if (imageView4 != null) {
                                    i2 = R.id.id_iv_clock;
                                    ImageView imageView5 = (ImageView) view.findViewById(i2);
                                    if (imageView5 != null) {
                                        i2 = R.id.id_tv_attendance;
                                        // id_tv_attendance feeds attendanceLabel, while
                                        // tv_attendance, looked up much later, feeds
                                        // attendanceText. The same id_tv_ / tv_ split holds for
                                        // batch code, class, subject and timings. Each pair is
                                        // label versus value and must not be crossed.
                                        TextView textView = (TextView) view.findViewById(i2);
                                        if (textView != null) {
                                            i2 = R.id.id_tv_batch_code;
                                            // This is the batch-code label. The value view is
                                            // tv_batch_code and is stored as batchCodeText.
                                            TextView textView2 = (TextView) view.findViewById(i2);
                                            if (textView2 != null) {
                                                i2 = R.id.id_tv_class;
                                                // This is the class label, stored as classLabel. Its
                                                // value counterpart is tv_class, stored as
                                                // classText.
                                                TextView textView3 = (TextView) view.findViewById(i2);
                                                if (textView3 != null) {
                                                    i2 = R.id.id_tv_subject;
                                                    // This is the subject label, stored as subjectLabel.
                                                    // The value is tv_subject, stored as subjectText.
                                                    TextView textView4 = (TextView) view.findViewById(i2);
                                                    if (textView4 != null) {
                                                        i2 = R.id.id_tv_timings;
                                                        // This is the timings label, stored as timingsLabel.
                                                        // The value is tv_timings, stored as timingsText.
                                                        // That is distinct from tv_batch_timings, which
                                                        // feeds batchTimingsText.
                                                        TextView textView5 = (TextView) view.findViewById(i2);
                                                        if (textView5 != null) {
                                                            i2 = R.id.iv_faculty_1;
                                                            // The faculty and student avatars are fixed at three
                                                            // views each. Showing more than three needs a layout
                                                            // and binding change, not just more data.
                                                            CircularImageView circularImageView = (CircularImageView) view.findViewById(i2);
                                                            if (circularImageView != null) {
                                                                i2 = R.id.iv_faculty_2;
                                                                CircularImageView circularImageView2 = (CircularImageView) view.findViewById(i2);
                                                                if (circularImageView2 != null) {
                                                                    i2 = R.id.iv_faculty_3;
                                                                    CircularImageView circularImageView3 = (CircularImageView) view.findViewById(i2);
                                                                    if (circularImageView3 != null) {
                                                                        i2 = R.id.iv_share_whatsapp;
                                                                        ImageView imageView6 = (ImageView) view.findViewById(i2);
                                                                        if (imageView6 != null) {
                                                                            i2 = R.id.iv_student_1;
                                                                            CircularImageView circularImageView4 = (CircularImageView) view.findViewById(i2);
                                                                            if (circularImageView4 != null) {
                                                                                i2 = R.id.iv_student_2;
                                                                                CircularImageView circularImageView5 = (CircularImageView) view.findViewById(i2);
                                                                                if (circularImageView5 != null) {
                                                                                    i2 = R.id.iv_student_3;
                                                                                    CircularImageView circularImageView6 = (CircularImageView) view.findViewById(i2);
                                                                                    if (circularImageView6 != null) {
                                                                                        // layout_faculties becomes facultiesLayout. The
                                                                                        // similarly named ll_faculties, found later, becomes
                                                                                        // facultiesListLayout.
                                                                                        i2 = R.id.layout_faculties;
                                                                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(i2);
                                                                                        if (linearLayout != null) {
                                                                                            i2 = R.id.layout_recent_announcement;
                                                                                            // This id names the container of an included layout,
                                                                                            // so it is fetched as a plain View. Its own binding
                                                                                            // is then built from it instead of casting it to a
                                                                                            // widget type.
                                                                                            View findViewById = view.findViewById(i2);
                                                                                            if (findViewById != null) {
                                                                                                // The nested bind runs before the lookups that
                                                                                                // follow. Anything it throws ends this call, and the
                                                                                                // remaining ids are never checked.
                                                                                                RecentAnnouncementBinding bind = RecentAnnouncementBinding.bind(findViewById);
                                                                                                i2 = R.id.layout_students;
                                                                                                // layout_students becomes studentsLayout. The
                                                                                                // similarly named ll_students, found later, becomes
                                                                                                // studentsContainerLayout.
                                                                                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i2);
                                                                                                if (linearLayout2 != null) {
                                                                                                    i2 = R.id.ll_announcements;
                                                                                                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(i2);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        i2 = R.id.ll_announcements_body;
                                                                                                        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(i2);
                                                                                                        if (linearLayout4 != null) {
                                                                                                            i2 = R.id.ll_attendance;
                                                                                                            LinearLayout linearLayout5 = (LinearLayout) view.findViewById(i2);
                                                                                                            if (linearLayout5 != null) {
                                                                                                                i2 = R.id.ll_batch_code_whatsapp;
                                                                                                                LinearLayout linearLayout6 = (LinearLayout) view.findViewById(i2);
                                                                                                                if (linearLayout6 != null) {
                                                                                                                    i2 = R.id.ll_batch_no_timings;
                                                                                                                    LinearLayout linearLayout7 = (LinearLayout) view.findViewById(i2);
                                                                                                                    if (linearLayout7 != null) {
                                                                                                                        i2 = R.id.ll_batch_timings;
                                                                                                                        LinearLayout linearLayout8 = (LinearLayout) view.findViewById(i2);
                                                                                                                        if (linearLayout8 != null) {
                                                                                                                            i2 = R.id.ll_batch_timings_view_all;
                                                                                                                            LinearLayout linearLayout9 = (LinearLayout) view.findViewById(i2);
                                                                                                                            if (linearLayout9 != null) {
                                                                                                                                i2 = R.id.ll_batches;
                                                                                                                                LinearLayout linearLayout10 = (LinearLayout) view.findViewById(i2);
                                                                                                                                if (linearLayout10 != null) {
                                                                                                                                    i2 = R.id.ll_btn_done;
                                                                                                                                    // ll_btn_done is the container of the done button
                                                                                                                                    // and is stored as doneButtonLayout. The button
                                                                                                                                    // itself is b_done, found first.
                                                                                                                                    LinearLayout linearLayout11 = (LinearLayout) view.findViewById(i2);
                                                                                                                                    if (linearLayout11 != null) {
                                                                                                                                        i2 = R.id.ll_challenges;
                                                                                                                                        View findViewById2 = view.findViewById(i2);
                                                                                                                                        if (findViewById2 != null) {
                                                                                                                                            // The challenges binding is built from its own
                                                                                                                                            // container view in the same way as the
                                                                                                                                            // recent-announcement one. Any exception from it
                                                                                                                                            // stops the chain at this point.
                                                                                                                                            ChallengesBinding bind2 = ChallengesBinding.bind(findViewById2);
                                                                                                                                            i2 = R.id.ll_content;
                                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) view.findViewById(i2);
                                                                                                                                            if (linearLayout12 != null) {
                                                                                                                                                i2 = R.id.ll_course;
                                                                                                                                                LinearLayout linearLayout13 = (LinearLayout) view.findViewById(i2);
                                                                                                                                                if (linearLayout13 != null) {
                                                                                                                                                    i2 = R.id.ll_faculties;
                                                                                                                                                    LinearLayout linearLayout14 = (LinearLayout) view.findViewById(i2);
                                                                                                                                                    if (linearLayout14 != null) {
                                                                                                                                                        i2 = R.id.ll_join_requests;
                                                                                                                                                        LinearLayout linearLayout15 = (LinearLayout) view.findViewById(i2);
                                                                                                                                                        if (linearLayout15 != null) {
                                                                                                                                                            i2 = R.id.ll_live_stream;
                                                                                                                                                            View findViewById3 = view.findViewById(i2);
                                                                                                                                                            if (findViewById3 != null) {
                                                                                                                                                                // This builds the first of two LiveStreamBinding
                                                                                                                                                                // instances. It comes from ll_live_stream and is
                                                                                                                                                                // stored as liveStream.
                                                                                                                                                                LiveStreamBinding bind3 = LiveStreamBinding.bind(findViewById3);
                                                                                                                                                                i2 = R.id.ll_students;
                                                                                                                                                                LinearLayout linearLayout16 = (LinearLayout) view.findViewById(i2);
                                                                                                                                                                if (linearLayout16 != null) {
                                                                                                                                                                    i2 = R.id.ll_subjects;
                                                                                                                                                                    LinearLayout linearLayout17 = (LinearLayout) view.findViewById(i2);
                                                                                                                                                                    if (linearLayout17 != null) {
                                                                                                                                                                        i2 = R.id.ll_zoom_live;
                                                                                                                                                                        View findViewById4 = view.findViewById(i2);
                                                                                                                                                                        if (findViewById4 != null) {
                                                                                                                                                                            // This is a second, separate LiveStreamBinding built
                                                                                                                                                                            // from ll_zoom_live and stored as zoomLive. The two
                                                                                                                                                                            // share a type but hold different view trees, so
                                                                                                                                                                            // mixing them up compiles but drives the wrong
                                                                                                                                                                            // section.
                                                                                                                                                                            LiveStreamBinding bind4 = LiveStreamBinding.bind(findViewById4);
                                                                                                                                                                            i2 = R.id.rv_batches;
                                                                                                                                                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(i2);
                                                                                                                                                                            if (recyclerView != null) {
                                                                                                                                                                                i2 = R.id.sv_content;
                                                                                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(i2);
                                                                                                                                                                                if (nestedScrollView != null) {
                                                                                                                                                                                    i2 = R.id.swipe_refresh_layout;
                                                                                                                                                                                    // swipe_refresh_layout is found in the middle of the
                                                                                                                                                                                    // chain but passed as the forty-fifth argument. Its
                                                                                                                                                                                    // position in the call must stay aligned with the
                                                                                                                                                                                    // constructor.
                                                                                                                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(i2);
                                                                                                                                                                                    if (swipeRefreshLayout != null) {
                                                                                                                                                                                        i2 = R.id.tv_add_faculty;
                                                                                                                                                                                        // Despite its tv_ prefix, this id must be a
                                                                                                                                                                                        // CommonTextWithIconButton in the layout, or the
                                                                                                                                                                                        // cast fails. It is stored as addFacultyButton.
                                                                                                                                                                                        CommonTextWithIconButton commonTextWithIconButton3 = (CommonTextWithIconButton) view.findViewById(i2);
                                                                                                                                                                                        if (commonTextWithIconButton3 != null) {
                                                                                                                                                                                            i2 = R.id.tv_add_student;
                                                                                                                                                                                            // The tv_ prefix does not reflect the type here
                                                                                                                                                                                            // either. This id is cast to
                                                                                                                                                                                            // CommonTextWithIconButton and stored as
                                                                                                                                                                                            // addStudentButton.
                                                                                                                                                                                            CommonTextWithIconButton commonTextWithIconButton4 = (CommonTextWithIconButton) view.findViewById(i2);
                                                                                                                                                                                            if (commonTextWithIconButton4 != null) {
                                                                                                                                                                                                i2 = R.id.tv_announcement_empty;
                                                                                                                                                                                                TextView textView6 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                                    i2 = R.id.tv_archive_label;
                                                                                                                                                                                                    TextView textView7 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                                        i2 = R.id.tv_attendance;
                                                                                                                                                                                                        TextView textView8 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                                            i2 = R.id.tv_batch_code;
                                                                                                                                                                                                            TextView textView9 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                                                                i2 = R.id.tv_batch_name;
                                                                                                                                                                                                                TextView textView10 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                if (textView10 != null) {
                                                                                                                                                                                                                    i2 = R.id.tv_batch_timings;
                                                                                                                                                                                                                    TextView textView11 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                                                                        i2 = R.id.tv_challenges;
                                                                                                                                                                                                                        TextView textView12 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                                                                            i2 = R.id.tv_class;
                                                                                                                                                                                                                            TextView textView13 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                                                                i2 = R.id.tv_faculties;
                                                                                                                                                                                                                                TextView textView14 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                                                                                    i2 = R.id.tv_faculty_count;
                                                                                                                                                                                                                                    TextView textView15 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                                                                                                        i2 = R.id.tv_join_requests;
                                                                                                                                                                                                                                        TextView textView16 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                                                                                                            i2 = R.id.tv_mark_review_attendance;
                                                                                                                                                                                                                                            TextView textView17 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                                                                                                i2 = R.id.tv_recent_announcements;
                                                                                                                                                                                                                                                TextView textView18 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                                                                                                    i2 = R.id.tv_students;
                                                                                                                                                                                                                                                    TextView textView19 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                                                                                                        i2 = R.id.tv_subject;
                                                                                                                                                                                                                                                        TextView textView20 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                                        if (textView20 != null) {
                                                                                                                                                                                                                                                            i2 = R.id.tv_timings;
                                                                                                                                                                                                                                                            TextView textView21 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                                                                                                                i2 = R.id.tv_total_students;
                                                                                                                                                                                                                                                                TextView textView22 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                                                if (textView22 != null) {
                                                                                                                                                                                                                                                                    i2 = R.id.tv_view_all;
                                                                                                                                                                                                                                                                    TextView textView23 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                                                    if (textView23 != null) {
                                                                                                                                                                                                                                                                        i2 = R.id.tv_view_all_batch;
                                                                                                                                                                                                                                                                        TextView textView24 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                                                        if (textView24 != null) {
                                                                                                                                                                                                                                                                            i2 = R.id.tv_view_announcements;
                                                                                                                                                                                                                                                                            TextView textView25 = (TextView) view.findViewById(i2);
                                                                                                                                                                                                                                                                            if (textView25 != null) {
                                                                                                                                                                                                                                                                                // The argument order must match the constructor's
                                                                                                                                                                                                                                                                                // parameter order exactly, not the field order. The
                                                                                                                                                                                                                                                                                // root is cast to RelativeLayout with no check.
                                                                                                                                                                                                                                                                                // Binding any view whose root is another type throws
                                                                                                                                                                                                                                                                                // ClassCastException rather than the missing-view
                                                                                                                                                                                                                                                                                // NullPointerException.
                                                                                                                                                                                                                                                                                return new OverviewBinding((RelativeLayout) view, button, commonTextWithIconButton, commonTextWithIconButton2, imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2, textView3, textView4, textView5, circularImageView, circularImageView2, circularImageView3, imageView6, circularImageView4, circularImageView5, circularImageView6, linearLayout, bind, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, bind2, linearLayout12, linearLayout13, linearLayout14, linearLayout15, bind3, linearLayout16, linearLayout17, bind4, recyclerView, nestedScrollView, swipeRefreshLayout, commonTextWithIconButton3, commonTextWithIconButton4, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25);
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
        // Control reaches here only when a lookup returned null, and i2 still holds the id of that
        // lookup. The message therefore names the first missing id in check order. A layout
        // missing several ids reports just one per run. The next one shows only after the first is
        // restored.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates fragment_overview and binds it. Attaching to viewGroup is done by hand only when z
     * is true.
     */
    @NonNull
    public static OverviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the inflated layout root rather than the
        // parent. bind needs that root to be the RelativeLayout. Passing viewGroup still lets the
        // layout params in the root's XML be resolved against the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_overview, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must not be null, or this line throws
            // NullPointerException. The view is added before bind runs, so if bind then throws,
            // the inflated view stays attached to viewGroup.
            viewGroup.addView(inflate);
        }
        // The result has every field non-null, or this call throws. No partially filled binding is
        // ever returned.
        return bind(inflate);
    }
}
