// Stand-in for the platform: the answer to a query, carrying an error when it failed.
package org.fenlario.header.query;

import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;

public abstract class APIQueryReply extends Message {
    private ErrorCode error;

    public ErrorCode getError() {
        return error;
    }

    public void setError(ErrorCode error) {
        this.error = error;
    }
}
