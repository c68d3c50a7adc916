/*
 * A runtime-retained method annotation with two required strings, a pointcut and an exception type
 * name; neither has a default value.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AfterThrowing {
    String pointcut();
    String exceptionType();
}
