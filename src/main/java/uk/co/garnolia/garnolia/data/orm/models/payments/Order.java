/*
 * total is a double and status a free string, and neither is checked here.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

/** An order that a payment made of the basket. */
public class Order {
    public String id;
    public double total;
    public String status;
}
