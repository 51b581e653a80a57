package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of saveForm. */
public class SaveFormResponseBody extends AbstractResponseStandardApi {
}
