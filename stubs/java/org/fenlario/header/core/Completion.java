// Stand-in for the platform: the callback of an asynchronous job.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public abstract class Completion {
    public Completion(Object backup) {
    }

    public abstract void success();

    public abstract void fail(ErrorCode errorCode);
}
