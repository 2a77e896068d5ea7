/*
 * Gives handlers try/catch behaviour. process runs primary in a new Request built from the
 * caller's. If primary throws, fallback runs in a Request built from a one-entry map plus the
 * caller's request. That entry binds the decoded name of source to the caught throwable, so
 * fallback can read it as a variable.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.HashMap;
import java.util.Map;

public final class FallbackHandler extends Handler2 {

    private final CompositeHandler primary;
    private final CompositeHandler fallback;
    private final VariableReference source;

    public FallbackHandler(final CompositeHandler primary, final CompositeHandler fallback, final VariableReference source) {
        this.primary = primary;
        this.fallback = fallback;
        this.source = source;
    }

    @Override
    public final EvalResult process(final Request request, final Context2 context) {
        try {
            if (primary != null) return primary.process(new Request(request), context);
        } catch (final Throwable ex) {
            if (fallback != null) {
                final Map<String, Object> map = new HashMap<String, Object>();
                // Without a source the map stays empty, so fallback runs but the caught throwable
                // is bound to no name.
                if (source != null) map.put(Decoder.decode(source.getName()), ex);
                return fallback.process(new Request(map, request), context);
            }
        }

        // Reached when primary is null, or when it threw and there is no fallback; in that case
        // the throwable is dropped.
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final FallbackHandler that = (FallbackHandler) o;

        if (primary != null ? !primary.equals(that.primary) : that.primary != null) return false;
        if (fallback != null ? !fallback.equals(that.fallback) : that.fallback != null) return false;
        return source != null ? source.equals(that.source) : that.source == null;

    }

    @Override
    public final int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }
}
