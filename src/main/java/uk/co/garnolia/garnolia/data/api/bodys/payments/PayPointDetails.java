/*
 * Both fields are filled from the answer; a giftAid that is never set stays false, Java's default
 * for a boolean.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** Answer of getPaypointDetails: the card gateway's installation and whether Gift Aid is offered. */
public class PayPointDetails {
    public String installationId;
    public boolean giftAid;
}
