// Stand-in for the platform: how the bus checks an API message's field.
package org.fenlario.header.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface APIParam {
    boolean required() default true;

    int maxLength() default Integer.MIN_VALUE;

    Class<?> resourceType() default Object.class;

    boolean checkAccount() default false;
}
