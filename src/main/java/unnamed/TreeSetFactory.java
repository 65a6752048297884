/*
 * Each create call returns a new, empty TreeSet, which orders its elements by natural ordering.
 */
package unnamed;

import java.util.TreeSet;

public class TreeSetFactory implements CollectionFactory {
    public TreeSetFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object create() {
        return new TreeSet<>();
    }
}
