/*
 * timeId is a TeacherTime id and status is a free string; booking TT2 as booked shows up in the
 * answered times list.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of updateAppointmentStatus: the teacher's time and its new status. */
public class UpdateAppointmentRequestBody {
    public String sessionId;
    public String timeId;
    public String status;

    public UpdateAppointmentRequestBody(String sessionId, String timeId, String status) {
        this.sessionId = sessionId;
        this.timeId = timeId;
        this.status = status;
    }
}
