package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Task holding its ResolveLowerCaseTask, the lower-cased and original app keys, and the config.
 * Its execute body is empty, so running it does nothing beyond ActionTask's wrapper.
 */
final class LowerCaseResolvedTask extends ActionTask {
    final ResolveLowerCaseTask owner;
    final String lowerCaseAppKey;
    final String originalAppKey;
    final Config config;

    LowerCaseResolvedTask(ResolveLowerCaseTask owner, String lowerCaseAppKey, String originalAppKey, Config config) {
        this.owner = owner;
        this.lowerCaseAppKey = lowerCaseAppKey;
        this.originalAppKey = originalAppKey;
        this.config = config;
    }

    @Override
    public final void execute() {
    }
}
