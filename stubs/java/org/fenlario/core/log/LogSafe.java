// Stand-in for the platform: marks a handler whose message may be logged.
package org.fenlario.core.log;

public @interface LogSafe {
}
