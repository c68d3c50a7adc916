/*
 * A runtime-retained method annotation describing a member by int modifiers, a name and a target
 * type string.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MemberSignature {
    int modifiers();
    String name();
    String targetType();
}
