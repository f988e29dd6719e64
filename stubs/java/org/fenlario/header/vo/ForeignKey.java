// Stand-in for the platform: a reference to another resource's table.
package org.fenlario.header.vo;

public @interface ForeignKey {
    Class<?> parentEntityClass();

    ReferenceOption onDeleteAction();

    enum ReferenceOption {
        SET_NULL
    }
}
