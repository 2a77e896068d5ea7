package com.ironsource.adqualitysdk.sdk.expr;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a JSONArray into a List, with ArrayValueReader for callers that choose how each element is
 * read.
 */
final class JsonArrayParser {

    interface ArrayValueReader {
        Object read(JSONArray array, int index);
    }

    /** The array's elements in order, or null for null. */
    static <T> List<T> parse(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<T>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // opt gives null for a missing element, and the cast is unchecked, so a wrong element
            // type fails only later, where the caller uses it.
            list.add((T) array.opt(i));
        }
        return list;
    }
}
