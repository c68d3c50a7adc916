/*
 * A runtime-retained method annotation holding a pointcut string, a message and an isError flag,
 * all required.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorAnnotation {
    String pointcut();
    String message();
    boolean isError();
}
