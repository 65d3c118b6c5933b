/*
 * Collects the field numbers that ExtendableMessage parsing keeps as extensions; adding a number
 * twice has no effect, because a set holds them.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The field numbers that are read as extensions rather than as unknown fields. */
public final class ExtensionRegistry {

    private final Set<Integer> fieldNumbers = new HashSet<>();

    public void add(int fieldNumber) {
        fieldNumbers.add(fieldNumber);
    }

    boolean contains(int fieldNumber) {
        return fieldNumbers.contains(fieldNumber);
    }

}
