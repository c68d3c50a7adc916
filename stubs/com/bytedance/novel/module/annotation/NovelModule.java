// Stand-in for the novel SDK's module marker (com.bytedance.novel.module.annotation.NovelModule): the module name listed in ModuleNames.
package com.bytedance.novel.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface NovelModule {
    String value();
}
