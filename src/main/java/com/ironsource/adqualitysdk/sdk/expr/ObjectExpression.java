/*
 * Expression node that evaluates to a JSONObject. Its keys come from the constructor map, and its
 * values are the resolved results of the matching child expressions. Keys pass through
 * Decoder.decode once at construction, and evaluation then resolves each child with the same
 * request and context. toString, equals and hashCode all work from the entries map, so two nodes
 * with equal decoded keys and equal children compare equal. The private decryptString produces the
 * text tokens for toString and the log message, and it locks XorState because that loop state is
 * static.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectExpression
        extends Expression {

    private static int stateIndex2 = 1;
    /**
     * Combined with every char in decryptString; only its low 16 bits survive the cast to char.
     */
    private static long xorKey = 7648100803010060658L;
    private static int stateFlag;

    /**
     * Maps each decoded key to its child expression. HashMap order, not insertion order, drives
     * evaluate and toString.
     */
    private Map<String, Expression> entries = new HashMap<>();

    public ObjectExpression(Map<String, Expression> e, ExpressionContext ec) {
        super(ec);
        // If two raw keys decode to the same string, the child of the key that the source map
        // yields later replaces the earlier one.
        for (String c : e.keySet()) {
            this.entries.put(Decoder.decode(c), e.get(c));
        }
    }

    @Override
    public final EvalResult evaluate(Request req, Context2 ctx) {
        JSONObject json = new JSONObject();
        Iterator<String> itr = this.entries.keySet().iterator();
        int step = stateFlag + 23;
        stateIndex2 = step % 128;
        int parity = step % 2;
        while ((itr.hasNext() ? 1 : 0) == 1) {
            int counter = stateFlag + 103;
            stateIndex2 = counter % 128;
            int branch = counter % 2;
            String s = itr.next();
            // resolve follows nested expressions, so the JSON gets the final value rather than an
            // Expression node.
            EvalResult r = this.entries.get(s).resolve(req, ctx);
            try {
                // JSONObject.put with a null value removes the key, so a child resolving to a null
                // value leaves no entry. A non-finite Double makes put throw JSONException.
                json.put(s, r.getValue());
            } catch (JSONException e) {
                // A failing key is logged with this node's describe label and skipped, and the
                // remaining entries are still added.
                Log.error(ctx.getLogTag(),
                        new StringBuilder()
                        .append(decryptString("",
                        Color.red(0) + 21673).intern()).append(this.describe()).toString(), e);
            }
        }
        EvalResult d = new EvalResult(json);
        int next = stateIndex2 + 11;
        stateFlag = next % 128;
        int nextParity = next % 2;
        return d;
    }

    @Override
    public final String toString() {
        // Output is an opening token, then for each entry a separator (not before the first), a
        // key prefix, the key, a key-value separator and the child's toString, then a closing
        // token. All tokens come from decryptString.
        StringBuilder b = new StringBuilder();
        b.append(decryptString("", 20680 - ExpandableListView.getPackedPositionChild(0L)).intern());
        Iterator<String> itr = this.entries.keySet().iterator();
        int step = stateIndex2 + 123;
        stateFlag = step % 128;
        int parity = step % 2;
        boolean first = true;
        while ((itr.hasNext() ? 1 : 0) != 0) {
            int counter = stateFlag + 57;
            stateIndex2 = counter % 128;
            int branch = counter % 2;
            String s = itr.next();
            if (!first) {
                b.append(decryptString("", 12589 - TextUtils.getCapsMode("", 0, 0)).intern());
            }
            b.append(decryptString("", KeyEvent.getDeadChar(0, 0) + 2179).intern());
            b.append(s);
            b.append(decryptString("", 50111 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))
                    .intern());
            b.append(this.entries.get(s));
            first = false;
        }
        return b.append(decryptString("", 32687 - (android.os.Process.myTid() >> 22)).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        int step = stateFlag + 95;
        stateIndex2 = step % 128;
        int parity = step % 2;
        // Identity short-cut: the same instance is equal without comparing entries.
        if ((this == o ? 0 : 1) != 0) {
            // Null or any other class is unequal. Equal nodes then need equal entries maps, and
            // comparing the maps calls each child's own equals.
            if (o != null && (getClass() != o.getClass() ? 50 : 75) != 50) {
                ObjectExpression that = (ObjectExpression) o;
                Map<String, Expression> entries = this.entries;
                if (entries != null) {
                    int counter = stateIndex2 + 79;
                    stateFlag = counter % 128;
                    int branch = counter % 2;
                    boolean equal = entries.equals(that.entries);
                    if (branch != 0) {
                        try {
                            int zero = 71 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return equal;
                }
                // A null entries map matches only another null map.
                return that.entries == null;
            }
            int counter = stateFlag + 3;
            stateIndex2 = counter % 128;
            int branch = counter % 2;
            return false;
        }
        int counter = stateIndex2 + 9;
        stateFlag = counter % 128;
        if (counter % 2 != 0) {
            try {
                int zero = 85 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the entries map hash, or 0 with no map, so equal nodes hash alike.
        int step = stateIndex2 + 27;
        stateFlag = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity != 0 ? 0 : 1) != 1) {
            Map<String, Expression> map = this.entries;
            try {
                int zero = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (map == null) {
                return 0;
            }
        } else if ((this.entries != null ? 0 : one) != 0) {
            return 0;
        }
        int counter = stateFlag + 21;
        stateIndex2 = counter % 128;
        int branch = counter % 2;
        return this.entries.hashCode();
    }

    // Decodes an obfuscated string constant with a position-dependent XOR
    private static String decryptString(String data, int mask) {
        // Output char i is input char i XORed with i times mask and with xorKey. For example, i =
        // 0 leaves only the xorKey term, and i = 1 also XORs in mask. XOR undoes itself, so
        // running the output back through with the same mask restores the input.
        char[] chars = data != null ? data.toCharArray() : null;
        String decoded;
        // The XorState fields are static, so the lock keeps two concurrent calls from mixing their
        // key or index.
        synchronized (XorState.lock) {
            XorState.key = mask;
            char[] output = new char[chars.length];
            XorState.index = 0;
            while (XorState.index < chars.length) {
                output[XorState.index] = (char) (chars[XorState.index] ^ XorState.index * XorState.key ^ xorKey);
                XorState.index++;
            }
            decoded = new String(output);
        }
        return decoded;
    }
}
