// Stand-in for the platform: an API message, sent with the caller's session.
package org.fenlario.header.message;

import org.fenlario.header.identity.SessionInventory;

public abstract class APIMessage extends Message {
    private SessionInventory session;

    public SessionInventory getSession() {
        return session;
    }

    public void setSession(SessionInventory session) {
        this.session = session;
    }
}
