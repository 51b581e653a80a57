/*
 * fetchEventItem also answers with a list, holding the one event first; Event.response holds the
 * string that sendEventResponse sent, as the tests read back.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of fetchEvents and fetchEventItem: the events. */
public class FetchEventResponseBody extends AbstractResponseStandardApi {
    public List<Event> events;

    /** One event and the parent's response to it. */
    public static class Event {
        public String id;
        public String title;
        public String date;
        public String response;
    }
}
