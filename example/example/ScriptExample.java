/*
 * Builds a small script by hand from expression and statement nodes and runs it against an
 * outermost variable scope and a global context that holds an "app" namespace. It prints the value
 * the script returns, then loads an HTML page into the library's WebView under Robolectric and
 * prints what the platform WebView received. The helpers name, set and block keep the node tree
 * short, and every node shares one position, AT. The script runs before the WebView is made, and
 * the two parts share no state.
 */
package example;

import android.app.Activity;

import com.cyreno.mwx2.internal.WebView;
import com.ironsource.adqualitysdk.sdk.expr.ChainHandler;
import com.ironsource.adqualitysdk.sdk.expr.CompositeHandler;
import com.ironsource.adqualitysdk.sdk.expr.Context2;
import com.ironsource.adqualitysdk.sdk.expr.DelegatingHandler;
import com.ironsource.adqualitysdk.sdk.expr.EvalResult;
import com.ironsource.adqualitysdk.sdk.expr.Expression;
import com.ironsource.adqualitysdk.sdk.expr.ExpressionContext;
import com.ironsource.adqualitysdk.sdk.expr.FallbackChain;
import com.ironsource.adqualitysdk.sdk.expr.FallbackHandler;
import com.ironsource.adqualitysdk.sdk.expr.FieldAccess;
import com.ironsource.adqualitysdk.sdk.expr.FlaggedHandler;
import com.ironsource.adqualitysdk.sdk.expr.Handler2;
import com.ironsource.adqualitysdk.sdk.expr.ListHandler;
import com.ironsource.adqualitysdk.sdk.expr.ObjectExpression;
import com.ironsource.adqualitysdk.sdk.expr.ParsedResult;
import com.ironsource.adqualitysdk.sdk.expr.Request;
import com.ironsource.adqualitysdk.sdk.expr.StringExpression;
import com.ironsource.adqualitysdk.sdk.expr.TerminalHandler;
import com.ironsource.adqualitysdk.sdk.expr.Value;
import com.ironsource.adqualitysdk.sdk.expr.VariableReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs a small script and loads a page into the WebView, under Robolectric:
 * mvn -B -q test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptExample {

    /**
     * Every node built here shares this one position, and its toString gives "level 0".
     */
    private static final ExpressionContext AT = new ExpressionContext(0);

    /**
     * ParsedResult reads this name back through getName().getName() when it assigns.
     */
    private static VariableReference name(String name) {
        return new VariableReference(name, AT);
    }

    /**
     * When evaluated, ParsedResult stores the value with Request.set, which writes to the nearest
     * scope that already has the name or else to the current one, and returns the same value. For
     * example, set("step", new Value(null)) leaves step mapped to null rather than removed, so
     * Request.get still finds it.
     */
    private static ParsedResult set(String name, Expression value) {
        return new ParsedResult(name(name), value, AT);
    }

    /**
     * Arrays.asList keeps the statements in the given order and gives a fixed-size list.
     */
    private static CompositeHandler block(Handler2... statements) {
        return new CompositeHandler(Arrays.asList(statements));
    }

    /**
     * Robolectric runs this on the JVM with an Android framework; the test asserts nothing, so it
     * passes unless something throws.
     */
    @Test
    public void run() {
        // The host's globals: a namespace "app" with its version.
        Map<String, Object> app = new HashMap<>();
        app.put("version", "2.1");
        Map<String, Object> globals = new HashMap<>();
        // Context2.lookup wraps whatever it finds in a new Value, so "app" comes back as a Value
        // holding this nested Context2, whose own globals give "version" as "2.1".
        globals.put("app", new Context2("app", app));
        // The outer context's log tag is "example"; Context2.logMessage writes under it.
        Context2 context = new Context2("example", globals);

        // A host function that fails, as a call the script makes.
        Expression fetch = new Expression(AT) {
            @Override
            public EvalResult evaluate(Request request, Context2 ctx) {
                // Every evaluation throws with the message "offline", so no EvalResult ever comes
                // back from this node.
                throw new IllegalStateException("offline");
            }
        };
        // A LinkedHashMap hands the entries over in insertion order: title, version, loop, step,
        // error.
        Map<String, Expression> entries = new LinkedHashMap<>();
        entries.put("title", name("title"));
        // The script never assigns "app"; the name exists only in the globals map.
        entries.put("version", new FieldAccess(name("app"), "version", AT));
        entries.put("loop", name("loop"));
        entries.put("step", name("step"));
        entries.put("error", name("error"));

        // var title = "Demo\tscript", loop, step, error;
        // while ("forever") { loop = "left by break"; break; }
        // for (step = "first"; step; step = null) { break; }
        // try { fetch(); } catch (e) { error = e; }
        // return { title: title, version: app.version, loop: loop, step: step, error: error };
        CompositeHandler script = block(
                new ListHandler(Arrays.asList(set("title", new StringExpression("Demo\\tscript", AT)),
                        name("loop"), name("step"), name("error"))),
                new ChainHandler(new StringExpression("forever", AT),
                        block(new DelegatingHandler(set("loop", new StringExpression("left by break", AT))),
                                new TerminalHandler())),
                new FallbackChain(set("step", new StringExpression("first", AT)), name("step"),
                        set("step", new Value(null)), block(new TerminalHandler())),
                new FallbackHandler(block(new DelegatingHandler(fetch)),
                        block(new DelegatingHandler(set("error", name("e")))), name("e")),
                new FlaggedHandler(new ObjectExpression(entries, AT)));

        // A Request with a null parent is the outermost scope. Request.set declares here any name
        // no scope holds, and Request.get throws IllegalArgumentException "undeclared: name" for
        // such a name.
        EvalResult result = script.process(new Request(null), context);
        // String concatenation prints a null value as "null".
        System.out.println("script returned: " + result.getValue());

        // A page with one script injected before it loads.
        WebView webView = new WebView(Robolectric.buildActivity(Activity.class).get());
        webView.inject("console.log('ready')");
        // The page names mraid.js by a relative path, so it is resolved against this base URL.
        webView.loadDataWithBaseUrl("https://example.test/",
                "<html><head></head><body><script src=\"mraid.js\"></script>Hello</body></html>",
                "text/html", "utf-8", null);
        // Shadows.shadowOf gives Robolectric's record of the last loadDataWithBaseURL call on the
        // platform WebView; its data is the HTML as that call received it, which may differ from
        // the page string given above.
        System.out.println("WebView was handed: " + Shadows.shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }
}
