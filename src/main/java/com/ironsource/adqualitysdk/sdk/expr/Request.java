/*
 * A chain of variable scopes, each a map with a link to its parent; lookups and assignments walk
 * outward from this scope through find to the first map that holds the name. A name counts as
 * declared when its key is present, even with a null value, which is how addKeys declares names. A
 * root scope has a null parent.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One scope of a script's variables, inside its parent scope.
 */
public final class Request {

    private final Map<String, Object> variables;
    private final Request parent;

    public Request(Request parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public Request(Map<String, Object> variables, Request parent) {
        // The map is kept, not copied, so the caller's later changes to it show up in this scope.
        this.variables = variables;
        this.parent = parent;
    }

    /** The value of the nearest scope that declares the name. */
    public final Object get(String name) {
        Request scope = find(name);
        if (scope == null) {
            // For example, get("x") in a chain where no scope holds x throws "undeclared: x".
            throw new IllegalArgumentException("undeclared: " + name);
        }
        return scope.variables.get(name);
    }

    /** Declares the names in this scope. */
    public final void addKeys(List<String> names) {
        for (String name : names) {
            // Declaring a name this scope already holds resets it to null.
            variables.put(name, null);
        }
    }

    /** Assigns the value in the nearest scope that declares the name, else declares it here. */
    public final void set(String name, Object value) {
        // With x only in the parent, set("x", 1) updates the parent. With no x anywhere, x becomes
        // local to this scope.
        Request scope = find(name);
        (scope != null ? scope : this).variables.put(name, value);
    }

    private Request find(String name) {
        for (Request scope = this; scope != null; scope = scope.parent) {
            // Uses containsKey, so a name holding null still counts as declared and stops the
            // search.
            if (scope.variables.containsKey(name)) {
                return scope;
            }
        }
        return null;
    }
}
