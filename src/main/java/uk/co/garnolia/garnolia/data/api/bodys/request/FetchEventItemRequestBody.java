/*
 * Asks for one event, yet the answer reuses FetchEventResponseBody, so that event is the first
 * entry of its list.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchEventItem: the event to open. */
public class FetchEventItemRequestBody {
    public String sessionId;
    public String eventId;

    public FetchEventItemRequestBody(String sessionId, String eventId) {
        this.sessionId = sessionId;
        this.eventId = eventId;
    }
}
