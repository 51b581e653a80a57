/*
 * Narrows the request by two ids, the parents' evening session and a teacher from
 * fetchPemSessionTeachers; each time answered has an id that is later sent as timeId to book it.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchPemSessionTeacherTimes: the parents' evening session and the teacher. */
public class FetchSessionTeacherTimesRequestBody {
    public String sessionId;
    public String pemSessionId;
    public String teacherId;

    public FetchSessionTeacherTimesRequestBody(String sessionId, String pemSessionId, String teacherId) {
        this.sessionId = sessionId;
        this.pemSessionId = pemSessionId;
        this.teacherId = teacherId;
    }
}
