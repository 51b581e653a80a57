/*
 * Holds only sessionId; the absences come back in FetchAbsencesResponseBody.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchAbsences. */
public class FetchAbsencesRequestBody {
    public String sessionId;

    public FetchAbsencesRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
