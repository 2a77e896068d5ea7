/*
 * Exercises the script interpreter by building syntax trees directly. A Request is a scope chained
 * to a parent: addKeys declares names, and get reads a declared but unset name as null and throws
 * IllegalArgumentException for an undeclared one. A Context2 is a named map that serves as the
 * globals or as a namespace. Statements are Handler2 objects whose process returns an EvalResult,
 * and the tests inspect its value and its isDone and isOk flags.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScriptTest {

    private static final ExpressionContext EC = new ExpressionContext(0);

    public static class Point {
        public int x = 7;
    }

    private final Map<String, Object> globals = new HashMap<>();
    /**
     * Holds the globals map; VariableReference falls back to it when no scope declares a name.
     */
    private final Context2 ctx = new Context2("script", globals);
    private final Request root = new Request(null);

    private static VariableReference var(String name) {
        return new VariableReference(name, EC);
    }

    private static Expression str(String text) {
        return new StringExpression(text, EC);
    }

    /**
     * Builds an assignment of value to name; inside a ListHandler it also declares the name.
     */
    private static ParsedResult assign(String name, Expression value) {
        return new ParsedResult(var(name), value, EC);
    }

    /**
     * Wraps an expression as a statement whose assignments declare nothing: they write to the
     * nearest scope that already has the name, or else stay inside the block.
     */
    private static Handler2 stmt(Expression e) {
        return new DelegatingHandler(e);
    }

    /**
     * Runs its handlers in order in a new child scope and stops at a break or return.
     */
    private static CompositeHandler block(Handler2... handlers) {
        return new CompositeHandler(Arrays.asList(handlers));
    }

    private Object eval(Expression e, Request request) {
        return e.resolve(request, ctx).getValue();
    }

    @Test
    public void stringLiteralDecodesItsEscapes() {
        // Each escape in the script text (quote, n, t, u0041, slash, backslash, apostrophe)
        // decodes to one character, with u0041 giving A.
        assertEquals("a\"b\n\tA/\\'", eval(str("a\\\"b\\n\\t\\u0041\\/\\\\\\'"), root));
    }

    @Test
    public void variableReadsNearestScopeThenGlobals() {
        root.addKeys(Collections.singletonList("a"));
        root.set("a", "outer");
        Request inner = new Request(root);
        inner.addKeys(Collections.singletonList("a"));
        inner.set("a", "inner");
        globals.put("g", "global");
        globals.put("a", "shadowed");

        // inner's own a wins over root's and over the global; a fresh child with no keys reads
        // root's a, and g, declared in no scope, comes from globals.
        assertEquals("inner", eval(var("a"), inner));
        assertEquals("outer", eval(var("a"), new Request(root)));
        assertEquals("global", eval(var("g"), inner));
    }

    @Test
    public void fieldAccessReadsNamespacesAndPublicFields() {
        Map<String, Object> names = new HashMap<>();
        names.put("version", "1.2");
        globals.put("sdk", new Context2("sdk", names));
        globals.put("point", new Point());

        // A Context2 value is read by key from its map and a plain object by public field; an
        // unknown name gives null in both cases rather than an error.
        assertEquals("1.2", eval(new FieldAccess(var("sdk"), "version", EC), root));
        assertEquals(7, eval(new FieldAccess(var("point"), "x", EC), root));
        assertNull(eval(new FieldAccess(var("point"), "missing", EC), root));
        assertNull(eval(new FieldAccess(var("sdk"), "missing", EC), root));
    }

    @Test
    public void objectLiteralAndParenthesesGiveTheirValues() throws Exception {
        Map<String, Expression> entries = new HashMap<>();
        // Keys are escape-decoded too, so this key becomes name; WrapperExpression, the
        // parenthesised form, yields its inner 3 unchanged.
        entries.put("na\\u006de", str("x"));
        entries.put("n", new WrapperExpression(new Value(3), EC));
        JSONObject json = (JSONObject) eval(new ObjectExpression(entries, EC), root);

        assertEquals("x", json.getString("name"));
        assertEquals(3, json.getInt("n"));
        assertEquals(2, json.length());
    }

    @Test
    public void declarationDeclaresBothNamesAndAssignsTheSecond() {
        Request outer = new Request(root);
        new ListHandler(Arrays.<Expression>asList(var("a"), assign("b", str("v")))).process(outer, ctx);
        // The block declares nothing itself, so its assignment to a reaches outer.
        block(stmt(assign("a", str("set in block")))).process(outer, ctx);

        assertEquals("set in block", outer.get("a"));
        assertEquals("v", outer.get("b"));
    }

    @Test
    public void blockRunsInItsOwnScopeAndStopsAtReturn() {
        root.addKeys(Collections.singletonList("seen"));
        // The statement after the return never runs, so seen reads null; local, declared inside
        // the block, still supplies the returned value.
        EvalResult result = block(
                new ListHandler(Collections.<Expression>singletonList(assign("local", str("l")))),
                new FlaggedHandler(var("local")),
                stmt(assign("seen", str("after return")))).process(root, ctx);

        assertEquals("l", result.getValue());
        assertTrue(result.isDone());
        assertNull(root.get("seen"));
    }

    @Test
    public void innerDeclarationShadowsAndUndeclaredAssignmentStaysInTheBlock() {
        root.addKeys(Collections.singletonList("x"));
        root.set("x", "outer");
        block(new ListHandler(Collections.<Expression>singletonList(assign("x", str("inner")))),
                stmt(assign("y", var("x")))).process(root, ctx);

        // The block's own x shadowed root's and went away with the block; y was never declared and
        // did not reach root, so reading it throws.
        assertEquals("outer", root.get("x"));
        try {
            root.get("y");
            fail("y leaked out of the block");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void breakAndReturnPassOutOfNestedBlocks() {
        // The first loop ends at a break two blocks deep and the outer block goes on; the second
        // returns from two blocks deep, so the final return is never reached.
        EvalResult result = block(
                new ChainHandler(str("forever"), block(block(new TerminalHandler()))),
                new ChainHandler(str("forever"), block(block(new FlaggedHandler(str("inner return"))))),
                new FlaggedHandler(str("outer return"))).process(root, ctx);

        assertEquals("inner return", result.getValue());
        assertTrue(result.isDone());
    }

    @Test
    public void whileLoopsUntilTheTestIsFalse() {
        root.addKeys(Arrays.asList("go", "runs"));
        root.set("go", true);
        // The body runs once and sets go to false, so the next test fails; a loop that ends
        // normally gives a null value and is not done.
        EvalResult result = new ChainHandler(var("go"), block(
                stmt(assign("go", new Value(false))),
                stmt(assign("runs", str("once"))))).process(root, ctx);

        assertEquals("once", root.get("runs"));
        assertNull(result.getValue());
        assertFalse(result.isDone());
    }

    @Test
    public void breakLeavesOnlyTheLoop() {
        root.addKeys(Arrays.asList("after", "skipped"));
        // Break skips the rest of the loop body, yet the statement after the loop still runs.
        EvalResult result = block(
                new ChainHandler(str("forever"), block(new TerminalHandler(), stmt(assign("skipped", str("x"))))),
                stmt(assign("after", str("ran")))).process(root, ctx);

        assertEquals("ran", root.get("after"));
        assertNull(root.get("skipped"));
        assertFalse(result.isOk());
    }

    @Test
    public void returnCarriesItsValueOutOfLoops() {
        EvalResult result = block(
                new ChainHandler(str("forever"), block(new FlaggedHandler(str("out")))),
                stmt(str("not reached"))).process(root, ctx);

        assertEquals("out", result.getValue());
        assertTrue(result.isDone());
    }

    @Test
    public void forRunsFirstTestAndUpdateParts() {
        root.addKeys(Arrays.asList("i", "body"));
        List<Object> seen = new ArrayList<>();
        Expression record = new Expression(EC) {
            @Override
            public EvalResult evaluate(Request req, Context2 c) {
                seen.add(req.get("i"));
                return new EvalResult(null);
            }
        };
        // The arguments are init, test, update and body: init sets i to first, the body records
        // it, update sets i to null, and the null test then ends the loop after one pass.
        EvalResult result = new FallbackChain(assign("i", str("first")), var("i"), assign("i", new Value(null)),
                block(stmt(record))).process(root, ctx);

        assertEquals(Collections.singletonList("first"), seen);
        assertNull(root.get("i"));
        assertFalse(result.isDone());
    }

    @Test
    public void forStopsAtBreakAndReturn() {
        // Init and update may be null; a break ends the loop with a null value, while a return
        // carries r out and marks the result done.
        EvalResult broken = new FallbackChain(null, str("forever"), null, block(new TerminalHandler())).process(root, ctx);
        EvalResult returned = new FallbackChain(null, str("forever"), null,
                block(new FlaggedHandler(str("r")))).process(root, ctx);

        assertNull(broken.getValue());
        assertEquals("r", returned.getValue());
        assertTrue(returned.isDone());
    }

    @Test
    public void catchRunsOnlyWhenTheTryBlockThrows() {
        root.addKeys(Collections.singletonList("caught"));
        Expression fail = new Expression(EC) {
            @Override
            public EvalResult evaluate(Request req, Context2 c) {
                throw new IllegalStateException("boom");
            }
        };
        // The third argument names the variable that receives the thrown exception inside the
        // catch block.
        new FallbackHandler(block(stmt(fail)), block(stmt(assign("caught", var("e")))), var("e")).process(root, ctx);
        assertEquals("boom", ((IllegalStateException) root.get("caught")).getMessage());

        root.set("caught", null);
        // A try block that returns skips the catch and passes its value out.
        EvalResult ok = new FallbackHandler(block(new FlaggedHandler(str("fine"))),
                block(stmt(assign("caught", str("wrong")))), var("e")).process(root, ctx);
        assertEquals("fine", ok.getValue());
        assertNull(root.get("caught"));
    }

    @Test
    public void responseHandlersPassTheirKindsThrough() {
        ResponseHandler handler = new ResponseHandler();
        VariableReference name = var("n");
        ParsedResult declaration = assign("n", str("v"));
        Expression text = str("t");

        // ResponseHandler2 hands back the very same name or declaration item, and ResponseHandler3
        // the same expression or name.
        assertSame(name, new ResponseHandler2(handler).apply(items(name)));
        assertSame(declaration, new ResponseHandler2(handler).apply(items(declaration)));
        assertSame(text, new ResponseHandler3(handler).apply(items(text)));
        assertSame(name, new ResponseHandler3(handler).apply(items(name)));
    }

    private static List<RequestItem> items(Expression e) {
        return Collections.singletonList(new RequestItem(e));
    }

    @Test
    public void arrayValueReaderDecodesElements() throws Exception {
        // The JSON text holds a backslash followed by t; the reader turns it into a tab and
        // renders the number 5 as the string 5.
        JSONArray array = new JSONArray("[\"a\\\\tb\", 5]");
        ExprArrayValueReader reader = new ExprArrayValueReader();

        assertEquals("a\tb", reader.read(array, 0));
        assertEquals("5", reader.read(array, 1));
    }
}
