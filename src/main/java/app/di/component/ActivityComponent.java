package app.di.component;

import javax.inject.Singleton;

import app.di.module.AppModule;
import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface ActivityComponent {
    void inject(freetest.list.FreeTestListFragment f);

    void inject(co.classplus.app.ui.common.freeresources.freetest.addtests.ImportSelectionTestFragment f);

    void inject(co.classplus.app.ui.common.freeresources.freetest.addtests.ImportTestTimelineActivity a);

    void inject(co.classplus.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity a);
    void inject(app.ui.batch.timings.BatchTimingsFragment f);

    void inject(app.ui.batch.detail.BatchDetailsActivity a);

    void inject(co.classplus.app.ui.tutor.createclass.CreateClassActivity a);

    void inject(co.classplus.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity a);

    void inject(co.classplus.app.ui.common.chat.chatwindow.ShowAllFiltersActivity a);

    void inject(co.classplus.app.ui.common.edituserprofile.EditUserProfile a);

    void inject(app.student.performance.filter.PerformanceFilterFragment f);

    void inject(profile.assignment.ui.StudentAssignmentFragment f);

    void inject(app.sydano.ui.SydaNoFragment f);

    void inject(app.client.core.ui.screens.store.StoreTabFragment f);
    void inject(edu.app.core.ui.screens.studentprofile.StudentProfileActivity a);

    void inject(app.ui.student.courses.StudentCoursesFragment f);
}
