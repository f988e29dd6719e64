// Stand-in for the platform: the entities a resource hangs from.
package org.fenlario.header.vo;

public @interface EntityGraph {
    Neighbour[] parents() default {};

    @interface Neighbour {
        Class<?> type();

        String myField();

        String targetField();
    }
}
