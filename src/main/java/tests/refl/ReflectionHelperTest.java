/*
 * Exercises each ReflectionHelper filter kind: sub-interfaces of an interface, optionally narrowed
 * by an inner filter, then subclasses, annotated types and types declaring a named method. Each
 * check builds a helper over package names, including their sub-packages, calls getTypes with a
 * filter and compares the result with the exact expected set. A second test checks an inner filter
 * that rejects everything and an unknown package.
 */
package tests.refl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.measure.quantity.Angle;
import javax.measure.quantity.DataAmount;
import javax.measure.quantity.Dimensionless;
import javax.measure.quantity.SolidAngle;

import org.junit.Assert;
import org.junit.Test;

import utils.refl.ReflectionHelper;
import utils.refl.filters.HasAnnotationTypeFilter;
import utils.refl.filters.HasMethodTypeFilter;
import utils.refl.filters.ITypeFilter;
import utils.refl.filters.InterfaceTypeFilter;
import utils.refl.filters.SubClassTypeFilter;
import utils.refl.filters.SubInterfaceTypeFilter;

public class ReflectionHelperTest {

	@Test
	public final void test() {
		/**
		 * Reflection Helper
		 */
		// Inizio inizializzazione dello spazio di ricerca
		ReflectionHelper reflect = new ReflectionHelper("utils.refl", "javax.measure.quantity");
		// Fine inizializzazione dello spazio di ricerca
		SubInterfaceTypeFilter<Dimensionless> quantityFilter = new SubInterfaceTypeFilter<Dimensionless>(new InterfaceTypeFilter(), Dimensionless.class);
		// One set gathers both searches, so the second check expects the quantity interfaces plus
		// the filter classes.
		Set<Class<?>> types = new HashSet<Class<?>>();
		types.addAll(reflect.getTypes(quantityFilter));
		System.out.println("\n" + types.size() + "\n");
		// Dimensionless stesso e le grandezze che non lo estendono (come Length) restano fuori
		assertTypes(types, Angle.class, DataAmount.class, SolidAngle.class);
		
		// Without an inner filter, classes implementing ITypeFilter are accepted, not only
		// interfaces.
		SubInterfaceTypeFilter<ITypeFilter> typeFilterFilter = new SubInterfaceTypeFilter<ITypeFilter>(ITypeFilter.class);
		types.addAll(reflect.getTypes(typeFilterFilter));
		System.out.println("\n" + types.size() + "\n");
		// I filtri stanno nel sotto-package utils.refl.filters; ITypeFilter stesso resta fuori
		assertTypes(types, Angle.class, DataAmount.class, SolidAngle.class, InterfaceTypeFilter.class, SubInterfaceTypeFilter.class,
				SubClassTypeFilter.class, HasAnnotationTypeFilter.class, HasMethodTypeFilter.class);
		
		for (Class<?> type : types) {
			String name = type.getSimpleName();
			// Anonymous classes have an empty simple name, so the full binary name is printed
			// instead.
			if (name.equals("")) {
				name = type.getName();
			}
			System.out.println(name);
		}
				
		/**
		 * Annotation Filter
		 */
		System.out.println("\n\nAnnotation Filter\n");
		reflect = new ReflectionHelper("tests.refl");
		HasAnnotationTypeFilter filter = new HasAnnotationTypeFilter(Prova.class);
		Set<Class<?>> annotatedTypes = reflect.getTypes(filter);
		for (Class<?> type : annotatedTypes) {
			System.out.println(type);
			// For Class2 this returns the Prova inherited from Class1, so both print the same
			// value.
			System.out.println(type.getAnnotation(Prova.class).value());
		}
		assertTypes(annotatedTypes, Class1.class, Class2.class);
		
		/**
		 * SubClass Filter
		 */
		System.out.println("\n\nSubClass Filter\n");
		reflect = new ReflectionHelper("tests.refl");
		SubClassTypeFilter<Class1> sctf = new SubClassTypeFilter<Class1>(Class1.class);
		Set<Class<? extends Class1>> subClasses = reflect.getTypes(sctf);
		for (Class<?> type : subClasses) {
			System.out.println(type);
		}
		// Class1 itself is left out; only its proper subclasses are returned.
		assertTypes(subClasses, Class2.class);
		
		/**
		 * HasMethod Filter
		 */
		System.out.println("\n\nHasMethod Filter\n");
		reflect = new ReflectionHelper("tests.refl", "tests.colls");
		// Only this class declares a method named exactly test; the testXxx methods in tests.colls
		// must not match.
		HasMethodTypeFilter hmtf = new HasMethodTypeFilter("test");
		Set<Class<?>> methodClasses = reflect.getTypes(hmtf);
		for (Class<?> type : methodClasses) {
			System.out.println(type);
		}
		assertTypes(methodClasses, ReflectionHelperTest.class);
	}

	@Test
	public final void testFilterRules() {
		// Il filtro interno esclude le classi che implementano ITypeFilter
		ReflectionHelper reflect = new ReflectionHelper("utils.refl");
		assertTypes(reflect.getTypes(new SubInterfaceTypeFilter<ITypeFilter>(new InterfaceTypeFilter(), ITypeFilter.class)));
		// Un package assente dal class path non dà tipi
		assertTypes(new ReflectionHelper("no.such.pkg").getTypes(new InterfaceTypeFilter()));
	}

	/**
	 * Compares as sets, so order is ignored but any extra or missing type fails; with no expected
	 * classes it requires an empty result.
	 */
	private static void assertTypes(Set<?> actual, Class<?>... expected) {
		Assert.assertEquals(new HashSet<Class<?>>(Arrays.asList(expected)), actual);
	}
}
