/*
 * Turns each JSONArray element, read as a string with optString, into whatever Decoder.decode
 * returns for it.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import org.json.JSONArray;

final class ExprArrayValueReader implements JsonArrayParser.ArrayValueReader {

    @Override
    public final Object read(JSONArray array, int index) {
        return Decoder.decode(array.optString(index));
    }

}
