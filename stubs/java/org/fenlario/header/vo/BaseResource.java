// Stand-in for the platform: marks a resource entity.
package org.fenlario.header.vo;

public @interface BaseResource {
}
