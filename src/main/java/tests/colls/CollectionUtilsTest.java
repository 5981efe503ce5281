/*
 * Checks that CollectionUtils.getValuesCollection calls the named getter on each list element and
 * yields the results in list order. It also checks that an unknown getter name throws an
 * IllegalArgumentException naming it, even for an empty list.
 */
package tests.colls;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import utils.colls.CollectionUtils;

public class CollectionUtilsTest {
	public static class DummyClass {
		/**
		 * This counter is shared by every instance, so numbering keeps rising across tests; the
		 * first test reads its start value instead of assuming 0.
		 */
		private static int c = 0;
		private int v;
		
		public DummyClass() {
			v = c;
			c++;
		}
		
		public int getDate() {
			return v;
		}
	}

	@Test
	public final void testGetValuesCollection() {
		List<DummyClass> dates = new ArrayList<DummyClass>();
		for (int i = 0; i < 10; i++) {
			dates.add(new DummyClass());
		}
		int expected = dates.get(0).getDate();
		for (int date : CollectionUtils.getValuesCollection(dates, DummyClass.class, "getDate", Integer.class)) {
			System.out.println(date);
			// Un valore per elemento, nello stesso ordine
			Assert.assertEquals(expected++, date);
		}
		// Ten elements numbered n to n+9 leave expected at n+10, so a skipped or extra value
		// fails.
		Assert.assertEquals(dates.get(9).getDate() + 1, expected);
	}

	@Test
	public final void testUnknownGetter() {
		try {
			CollectionUtils.getValuesCollection(new ArrayList<DummyClass>(), DummyClass.class, "getTime", Integer.class);
			Assert.fail();
		} catch (IllegalArgumentException e) {
			Assert.assertTrue(e.getMessage().contains("getTime"));
		}
	}

}
