// Stand-in for the platform: the permission category of an API message.
package org.fenlario.header.identity;

public @interface Action {
    String category();

    String[] names() default {};
}
