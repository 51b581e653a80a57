/*
 * In the tests, unreadCount falls from 2 to 1 after one item is read.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of getBadgesAndMotd: the unread count and the message of the day. */
public class BadgesAndMotdResponseBody extends AbstractResponseStandardApi {
    public int unreadCount;
    public String motd;
}
