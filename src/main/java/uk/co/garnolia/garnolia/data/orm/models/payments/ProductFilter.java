/*
 * Holds only a name, the category text itself, with no id.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

/** A category that fetchFilters offers to filter the products by. */
public class ProductFilter {
    public String name;
}
