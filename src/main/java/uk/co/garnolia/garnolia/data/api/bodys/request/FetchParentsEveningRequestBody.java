/*
 * Holds only sessionId; each session answered has the id that later requests send as pemSessionId.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchPemSessions. */
public class FetchParentsEveningRequestBody {
    public String sessionId;

    public FetchParentsEveningRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
