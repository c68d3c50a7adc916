/*
 * A runtime-retained method annotation with three required strings: a pattern, an annotation and a
 * kind.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MatchAnnotation {
    String pattern();
    String annotation();
    String kind();

}
