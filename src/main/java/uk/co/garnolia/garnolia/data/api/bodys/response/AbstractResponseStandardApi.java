/*
 * Subclasses add their results; a refusal can still come back as a normal answer with success
 * false.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of every legacy /api/Api* call: whether it succeeded, and the error if not. */
public class AbstractResponseStandardApi {
    public boolean success;
    public String error;
}
