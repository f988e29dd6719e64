// Stand-in for the platform: marks a field left out of views.
package org.fenlario.header.vo;

public @interface NoView {
}
