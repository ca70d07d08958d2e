/*
 * Guava predicates that test for non-null values. Kind 0 checks a map entry's key, and any other
 * kind checks a String argument.
 */
package predicates;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NotNullPredicate implements Predicate {
    public final int kind;

    public NotNullPredicate(int type) {
        kind = type;
    }

    @Override
    public final boolean apply(Object value) {
        switch (kind) {
            case 0:
                return ((Map.Entry) value).getKey() != null;
            default:
                // A null argument passes the String cast and yields false.
                return (String) value != null;
        }
    }
}
