/*
 * The one item asked for comes back as the first entry of FetchFeedResponseBody's feedItems list.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchFeedItem: the feed item to open. */
public class FetchFeedItemRequestBody {
    public String sessionId;
    public String feedItemId;

    public FetchFeedItemRequestBody(String sessionId, String feedItemId) {
        this.sessionId = sessionId;
        this.feedItemId = feedItemId;
    }
}
