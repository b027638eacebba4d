/*
 * BiFunction returning whichever y item has the larger b; a tie returns the first argument, and b
 * 3 against b 5 returns the second.
 */
package com.valmenex;

import java.util.function.BiFunction;

public final class HigherPriorityComparator implements BiFunction {
    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        io.privonor.protection.core.y firstItem = (io.privonor.protection.core.y) first;
        io.privonor.protection.core.y secondItem = (io.privonor.protection.core.y) second;
        return firstItem.b < secondItem.b ? secondItem : firstItem;
    }
}
