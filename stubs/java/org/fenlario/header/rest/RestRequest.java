// Stand-in for the platform: the REST route of an API message.
package org.fenlario.header.rest;

import org.springframework.http.HttpMethod;

public @interface RestRequest {
    String path();

    String[] optionalPaths() default {};

    Class<?> responseClass();

    HttpMethod method();

    String parameterName() default "";
}
