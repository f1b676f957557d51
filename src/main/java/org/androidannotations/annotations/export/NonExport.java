/*
 * Declares a method annotation kept in class files but not readable through reflection at run
 * time.
 */
package org.androidannotations.annotations.export;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks methods that must not be exported.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface NonExport {

	/**
	 * Defaults to true when a use of the annotation leaves it out.
	 */
	boolean required() default true;
}
