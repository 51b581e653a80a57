/*
 * response is a free string, such as the tests' attending, stored as sent and returned by
 * fetchEventItem.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of sendEventResponse: the event and the parent's response. */
public class EventResponseRequestBody {
    public String sessionId;
    public String eventId;
    public String response;

    public EventResponseRequestBody(String sessionId, String eventId, String response) {
        this.sessionId = sessionId;
        this.eventId = eventId;
        this.response = response;
    }
}
