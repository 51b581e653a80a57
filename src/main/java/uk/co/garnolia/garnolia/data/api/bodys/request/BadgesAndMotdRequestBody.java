/*
 * Holds only sessionId; the answer, BadgesAndMotdResponseBody, carries the count and the message.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of getBadgesAndMotd. */
public class BadgesAndMotdRequestBody {
    public String sessionId;

    public BadgesAndMotdRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
