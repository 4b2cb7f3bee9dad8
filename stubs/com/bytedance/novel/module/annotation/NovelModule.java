// Stand-in for the novel SDK's module annotation: names a module the SDK loads at init.
package com.bytedance.novel.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NovelModule {
    String value();
}
