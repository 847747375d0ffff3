/*
 * Declares the Dagger component built from AppModule. It has one inject method for each screen
 * whose members are injected, and Dagger generates the implementation. Each screen must call the
 * overload for its own class, because Java chooses the overload from the argument's declared type.
 */
package app.di.component;

import javax.inject.Singleton;

import app.di.module.AppModule;
import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface ActivityComponent {
    void inject(freetest.list.FreeTestListFragment fragment);

    void inject(co.classplus.app.ui.common.freeresources.freetest.addtests.ImportSelectionTestFragment fragment);

    void inject(co.classplus.app.ui.common.freeresources.freetest.addtests.ImportTestTimelineActivity activity);

    void inject(co.classplus.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity activity);
    void inject(app.ui.batch.timings.BatchTimingsFragment fragment);

    void inject(app.ui.batch.detail.BatchDetailsActivity activity);

    void inject(co.classplus.app.ui.tutor.createclass.CreateClassActivity activity);

    void inject(co.classplus.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity activity);

    void inject(co.classplus.app.ui.common.chat.chatwindow.ShowAllFiltersActivity activity);

    void inject(co.classplus.app.ui.common.edituserprofile.EditUserProfile activity);

    void inject(app.student.performance.filter.PerformanceFilterFragment fragment);

    void inject(profile.assignment.ui.StudentAssignmentFragment fragment);

    void inject(app.sydano.ui.SydaNoFragment fragment);

    void inject(app.client.core.ui.screens.store.StoreTabFragment fragment);
    void inject(edu.app.core.ui.screens.studentprofile.StudentProfileActivity activity);

    void inject(app.ui.student.courses.StudentCoursesFragment fragment);
}
