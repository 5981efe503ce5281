/*
 * Runtime type annotation; @Inherited makes subclasses such as Class2 report their superclass's
 * Prova through getAnnotation.
 */
package tests.refl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Prova {
	String value();
}
