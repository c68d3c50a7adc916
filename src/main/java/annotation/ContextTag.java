package annotation;

/**
 * 方法、参数标记注解，没有成员。
 */
public @interface ContextTag {
}
