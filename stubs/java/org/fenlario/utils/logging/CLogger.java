// Stand-in for the platform: a logger that writes through java.util.logging.
package org.fenlario.utils.logging;

import java.util.logging.Logger;

public class CLogger {
    private final Logger logger;

    public CLogger(Class<?> clazz) {
        logger = Logger.getLogger(clazz.getName());
    }

    public void debug(String msg) {
        logger.fine(msg);
    }
}
