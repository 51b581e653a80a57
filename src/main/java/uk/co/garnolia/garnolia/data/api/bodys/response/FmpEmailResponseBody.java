package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of fmpValidate. */
public class FmpEmailResponseBody extends AbstractResponseStandardApi {
}
