/*
 * The answer is a FetchFeedResponseBody, so each message of the day comes back as a feed item.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchMotd; motd tells it from fetchFeeds' body on the shared path. */
public class FetchMotdRequestBody {
    public String sessionId;
    public boolean motd;

    public FetchMotdRequestBody(String sessionId) {
        this.sessionId = sessionId;
        this.motd = true;
    }
}
