package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of sendEventResponse. */
public class EventResponseResponseBody extends AbstractResponseStandardApi {
}
