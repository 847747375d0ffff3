/*
 * Wraps a list of StudentBatchTest in a data object, so the results are read as
 * getData().getPerformanceData().
 */
package co.classplus.app.data.model.studentprofile.performance;

import java.util.ArrayList;

import co.classplus.app.data.model.student.dashboard.StudentBatchTest;

/** The server's answer to a performance query: the student's test results. */
public class PerformanceResponseModel {
    /**
     * Created eagerly, so getData never returns null on a model built by the constructor.
     */
    private PerformanceData data = new PerformanceData();

    public PerformanceResponseModel(ArrayList<StudentBatchTest> tests) {
        // Stores the given list itself in place of the empty default. Passing null makes
        // getPerformanceData return null.
        data.performanceData = tests;
    }

    public PerformanceData getData() {
        return data;
    }

    public static class PerformanceData {
        private ArrayList<StudentBatchTest> performanceData = new ArrayList<>();

        public ArrayList<StudentBatchTest> getPerformanceData() {
            return performanceData;
        }
    }
}
