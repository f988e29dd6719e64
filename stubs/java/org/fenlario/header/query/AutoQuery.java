// Stand-in for the platform: marks a query message that the platform answers itself.
package org.fenlario.header.query;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AutoQuery {
    Class<?> replyClass();

    Class<?> inventoryClass();
}
