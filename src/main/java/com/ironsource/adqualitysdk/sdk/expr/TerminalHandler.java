/*
 * Ends evaluation: process ignores its request and context and returns a new EvalResult marked
 * final. toString returns a decoded string, and the decoder picks its input source from two static
 * flags.
 */
package com.ironsource.adqualitysdk.sdk.expr;

public final class TerminalHandler extends Handler2 {

    /**
     * These feed the decoder: each output char is table[input value adjusted by i] minus seed, and
     * flagB, else flagA, selects byte or char input over the int array.
     */
    private static char[] table = {};
    private static int seed = 144;
    private static boolean flagB = true;
    private static boolean flagA = true;
    private static int offset;
    private static int counter = 1;

    @Override
    public final EvalResult process(Request request, Context2 context) {
        EvalResult evalResult = new EvalResult(null);
        // Each call builds a fresh result, so marking it final affects no result held elsewhere.
        evalResult.markFinal();
        offset = (counter + 117) % 128;
        return evalResult;
    }

    @Override
    public final String toString() {
        counter = (offset + 119) % 128;
        // Thread priorities run from -20 to 19, so priority + 20 stays below 64 and shifting right
        // by 6 gives 0, making the argument 127; + binds before >>.
        String intern = decryptString(null, null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern();
        counter = (offset + 107) % 128;
        return intern;
    }

    private static String decryptString(String str, int[] iArr, int i, String str2) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte; Java bytes are signed, so values
            // above 127 become negative before i is added.
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            synchronized (ByteDecoderState.lock) {
                char[] cArr = table;
                int i2 = seed;
                if (flagB){
                    ByteDecoderState.length = bytes.length;
                    char[] cArr2 = new char[ByteDecoderState.length];
                    ByteDecoderState.index = 0;
                    while (ByteDecoderState.index < ByteDecoderState.length) {
                        // The input is read backwards: output position k takes input position
                        // length - 1 - k, so with length 3, k = 0 reads bytes[2].
                        cArr2[ByteDecoderState.index] = (char) (cArr[bytes[(ByteDecoderState.length - 1) - ByteDecoderState.index] + i] - i2);
                        ByteDecoderState.index++;
                    }
                    return new String(cArr2);
                }else if(flagA){
                    ByteDecoderState.length = charArray.length;
                    char[] cArr2 = new char[ByteDecoderState.length];
                    ByteDecoderState.index = 0;
                    while (ByteDecoderState.index < ByteDecoderState.length) {
                        cArr2[ByteDecoderState.index] = (char) (cArr[charArray[(ByteDecoderState.length - 1) - ByteDecoderState.index] - i] - i2);
                        ByteDecoderState.index++;
                    }
                    return new String(cArr2);
                } else {
                    ByteDecoderState.length = iArr.length;
                    char[] cArr2 = new char[ByteDecoderState.length];
                    ByteDecoderState.index = 0;
                    while (ByteDecoderState.index < ByteDecoderState.length) {
                        cArr2[ByteDecoderState.index] = (char) (cArr[iArr[(ByteDecoderState.length - 1) - ByteDecoderState.index] - i] - i2);
                        ByteDecoderState.index++;
                    }
                    return new String(cArr2);
                }
            }
        } catch (Throwable th) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes
            // declares, is rethrown unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast cannot fail; the RuntimeException return type only
        // lets callers write throw rethrow(th) so the compiler sees the path end.
        throw (T) thrown;
    }
}
