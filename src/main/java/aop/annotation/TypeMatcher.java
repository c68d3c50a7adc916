/*
 * A runtime-retained method annotation with a target type pattern, an isExtends flag and a string
 * of parent types, all required.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeMatcher {

    String targetTypePattern();
    boolean isExtends();
    String parentTypes();

}
