/*
 * updateAppointmentStatus answers with the teacher's full times list, so the booked time keeps its
 * place, index 1 for TT2 in the tests.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of fetchPemSessionTeacherTimes and updateAppointmentStatus: a teacher's times. */
public class FetchSessionTeacherTimesResponseBody extends AbstractResponseStandardApi {
    public List<TeacherTime> times;

    /** One appointment time and its status. */
    public static class TeacherTime {
        public String id;
        public String time;
        public String status;
    }
}
