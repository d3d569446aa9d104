package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Stub: the obfuscated name of Universal Image Loader 1.8.6's FailReason (core.assist), handing
 * on to the library's own.
 */
public class a_2 {
    private final FailReason failReason;

    public a_2(FailReason failReason) {
        this.failReason = failReason;
    }

    /** getType */
    public FailReason.FailType a() {
        return failReason.getType();
    }
}
