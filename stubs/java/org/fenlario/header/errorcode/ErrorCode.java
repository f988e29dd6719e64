// Stand-in for the platform: what went wrong.
package org.fenlario.header.errorcode;

public class ErrorCode {
    private final String code;
    private final String details;

    public ErrorCode(String code, String details) {
        this.code = code;
        this.details = details;
    }
}
