/*
 * Holds only sessionId; the events come back as FetchEventResponseBody's list.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchEvents. */
public class FetchEventRequestBody {
    public String sessionId;

    public FetchEventRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
