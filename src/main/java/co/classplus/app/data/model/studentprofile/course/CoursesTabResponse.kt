package co.classplus.app.data.model.studentprofile.course

/** The server's answer to the courses-tab call. */
class CoursesTabResponse(var data: Data? = null) {
    class Data(var responseData: ResponseData? = null) {
        class ResponseData(var courses: ArrayList<CourseModel>? = null)
    }
}
