// Stand-in for the platform: a service that the bus starts and sends messages to.
package org.fenlario.header;

import org.fenlario.header.message.Message;

public abstract class AbstractService {
    public abstract boolean start();

    public abstract boolean stop();

    public abstract void handleMessage(Message msg);

    public abstract String getId();
}
