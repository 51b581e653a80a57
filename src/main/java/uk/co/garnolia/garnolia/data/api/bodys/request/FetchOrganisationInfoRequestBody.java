/*
 * Connection entries in ConnectionsResponseBody carry an organisationId field of the same name,
 * the kind of value this body sends.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchOrganisationInfo: the organisation to describe. */
public class FetchOrganisationInfoRequestBody {
    public String sessionId;
    public String organisationId;

    public FetchOrganisationInfoRequestBody(String sessionId, String organisationId) {
        this.sessionId = sessionId;
        this.organisationId = organisationId;
    }
}
