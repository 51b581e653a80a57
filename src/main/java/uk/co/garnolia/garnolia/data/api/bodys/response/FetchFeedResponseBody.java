/*
 * The same list type serves the whole feed, one opened item, the messages of the day, and the
 * star, read and archive answers, in which the touched item comes first.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of the feed calls: the feed items they list or changed. */
public class FetchFeedResponseBody extends AbstractResponseStandardApi {
    public List<FeedItem> feedItems;

    /** One item of the feed. */
    public static class FeedItem {
        public String id;
        public String title;
        public String body;
        public boolean starred;
        public boolean read;
        public boolean archived;
    }
}
