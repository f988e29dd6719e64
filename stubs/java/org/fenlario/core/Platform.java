// Stand-in for the platform: the management node.
package org.fenlario.core;

import java.util.UUID;

public class Platform {
    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
