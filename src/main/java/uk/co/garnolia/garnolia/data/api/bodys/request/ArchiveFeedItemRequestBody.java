/*
 * Carries the session and one feedItemId; in the tests, an archived item drops out of what
 * fetchFeeds lists.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of archiveFeeds: the feed item to archive. */
public class ArchiveFeedItemRequestBody {
    public String sessionId;
    public String feedItemId;

    public ArchiveFeedItemRequestBody(String sessionId, String feedItemId) {
        this.sessionId = sessionId;
        this.feedItemId = feedItemId;
    }
}
