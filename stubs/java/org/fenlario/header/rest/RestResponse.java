// Stand-in for the platform: the REST body of an event or reply.
package org.fenlario.header.rest;

public @interface RestResponse {
    String allTo() default "";
}
