// Stand-in for the platform: the base of every message, with a fresh id.
package org.fenlario.header.message;

import org.fenlario.core.Platform;

public abstract class Message {
    private String id = uuid();

    public String getId() {
        return id;
    }

    public static String uuid() {
        return Platform.getUuid();
    }
}
