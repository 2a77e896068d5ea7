package com.ironsource.adqualitysdk.sdk.expr;

import java.util.List;

/**
 * Base for bridges, with a typed read of one call argument that yields null for a missing index or
 * a wrong type.
 */
public abstract class BaseBridge {

    /** The argument at the index when it is of that type, else null. */
    <T> T getArgument(List<Object> args, int index, Class<T> type) {
        Object value = index < args.size() ? args.get(index) : null;
        // isInstance is false for null. For example, args ["a", 5] with index 1 and String.class
        // gives null.
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
