/*
 * amount is a double; its sign and currency are not fixed here.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

/** One transaction of a balance account. */
public class BalanceTransaction {
    public String id;
    public double amount;
    public String description;
}
