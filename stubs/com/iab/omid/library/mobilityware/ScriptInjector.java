package com.iab.omid.library.mobilityware;

/**
 * Stand-in for the Open Measurement SDK's ScriptInjector, which no registry we reach serves.
 * It holds only the one member this library calls, written from its caller.
 */
public final class ScriptInjector {

    private ScriptInjector() {
    }

    /**
     * The HTML with the script in a script element, placed right after the opening head tag,
     * else after the opening html tag, else first.
     */
    public static String injectScriptContentIntoHtml(String script, String html) {
        String element = "<script type=\"text/javascript\">" + script + "</script>";
        String lower = html.toLowerCase();
        int at = openingTagEnd(lower, "head");
        if (at < 0) {
            at = openingTagEnd(lower, "html");
        }
        if (at < 0) {
            at = 0;
        }
        return html.substring(0, at) + element + html.substring(at);
    }

    private static int openingTagEnd(String lower, String name) {
        int from = 0;
        while (true) {
            int start = lower.indexOf("<" + name, from);
            if (start < 0) {
                return -1;
            }
            int after = start + name.length() + 1;
            if (after < lower.length() && (lower.charAt(after) == '>' || Character.isWhitespace(lower.charAt(after)))) {
                int end = lower.indexOf('>', after);
                return end < 0 ? -1 : end + 1;
            }
            from = after;
        }
    }
}
