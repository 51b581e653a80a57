/*
 * Holds only sessionId; archived items are left out of the answered list, as the tests show.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchFeeds: the feed of the session. */
public class FetchFeedRequestBody {
    public String sessionId;

    public FetchFeedRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
