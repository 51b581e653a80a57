/*
 * All four details are plain unparsed strings, the address included.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of fetchOrganisationInfo: the organisation's contact details. */
public class FetchOrganisationInfoResponseBody extends AbstractResponseStandardApi {
    public String name;
    public String address;
    public String phone;
    public String email;
}
