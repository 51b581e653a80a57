/*
 * starred carries the wanted state, true in the tests, and the changed item comes back as the
 * first entry of feedItems.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of starFeeds: the feed item and whether it is starred. */
public class StarFeedItemRequestBody {
    public String sessionId;
    public String feedItemId;
    public boolean starred;

    public StarFeedItemRequestBody(String sessionId, String feedItemId, boolean starred) {
        this.sessionId = sessionId;
        this.feedItemId = feedItemId;
        this.starred = starred;
    }
}
