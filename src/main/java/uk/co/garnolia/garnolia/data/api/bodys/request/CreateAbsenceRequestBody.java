/*
 * date and reason are plain unparsed strings; the tests show a childId not linked to the account
 * being refused, and a good absence being appended to the answered list.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of createAbsence: the child, the date and the reason. */
public class CreateAbsenceRequestBody {
    public String sessionId;
    public String childId;
    public String date;
    public String reason;

    public CreateAbsenceRequestBody(String sessionId, String childId, String date, String reason) {
        this.sessionId = sessionId;
        this.childId = childId;
        this.date = date;
        this.reason = reason;
    }
}
