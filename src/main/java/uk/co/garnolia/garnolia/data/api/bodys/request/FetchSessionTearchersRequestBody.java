/*
 * pemSessionId comes from fetchPemSessions' answer, and each teacher answered has an id that the
 * times and call bodies send as teacherId.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchPemSessionTeachers: the parents' evening session. */
public class FetchSessionTearchersRequestBody {
    public String sessionId;
    public String pemSessionId;

    public FetchSessionTearchersRequestBody(String sessionId, String pemSessionId) {
        this.sessionId = sessionId;
        this.pemSessionId = pemSessionId;
    }
}
