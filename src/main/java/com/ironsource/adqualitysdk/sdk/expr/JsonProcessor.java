/*
 * Maps a request name and its JSON parameters to a JSON reply.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import org.json.JSONObject;

/**
 * Answers a named request with JSON.
 */
interface JsonProcessor {

    JSONObject process(String name, JSONObject params);
}
