/*
 * Annotated base class that the reflection tests search for by annotation.
 */
package tests.refl;

@Prova("Class1")
public class Class1 {
}
