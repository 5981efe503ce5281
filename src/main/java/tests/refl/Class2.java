/*
 * Carries no annotation of its own but inherits Class1's Prova through @Inherited.
 */
package tests.refl;

public class Class2 extends Class1 {
}
