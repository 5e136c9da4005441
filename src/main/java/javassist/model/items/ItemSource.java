/*
 * A package-private holder of one Table reference, with no constructor of its own.
 */
package javassist.model.items;

import javassist.Table;

class ItemSource {
    Table table;
}
