/*
 * In the tests, marking an item read drops the unread count by one, and an unknown feedItemId is
 * refused.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of readFeeds: the feed item to mark read. */
public class ReadFeedItemRequestBody {
    public String sessionId;
    public String feedItemId;

    public ReadFeedItemRequestBody(String sessionId, String feedItemId) {
        this.sessionId = sessionId;
        this.feedItemId = feedItemId;
    }
}
