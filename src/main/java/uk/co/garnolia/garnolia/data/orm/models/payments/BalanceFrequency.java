/*
 * frequency is a free string, stored by the constructor with no check of its value.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

/** How often a balance account's statement is sent; read, and sent to set it. */
public class BalanceFrequency {
    public String frequency;

    public BalanceFrequency(String frequency) {
        this.frequency = frequency;
    }
}
