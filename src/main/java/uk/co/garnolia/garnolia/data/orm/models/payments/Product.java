/*
 * category is a plain string, as is a ProductFilter's name.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

/** A product of the shop. */
public class Product {
    public String id;
    public String name;
    public double price;
    public String category;
}
