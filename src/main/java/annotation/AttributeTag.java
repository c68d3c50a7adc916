package annotation;

/**
 * 参数标记注解，没有成员。
 */
public @interface AttributeTag {
}
