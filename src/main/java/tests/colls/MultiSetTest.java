package tests.colls;

import java.util.Iterator;

import org.junit.Assert;
import org.junit.Test;

import utils.colls.MultiSet;

public class MultiSetTest {

	@Test
	public final void testAdd() {
		// add returns the count after adding, so o1 gives 1, 2, 3 while o2 is counted separately.
		MultiSet<Object> set = new MultiSet<Object>();
		// Plain Object compares by identity, so o1 and o2 are always separate keys.
		Object o1 = new Object();
		Object o2 = new Object();
		
		// Primo o1
		Assert.assertEquals(1, set.add(o1));
		
		// Primo o2
		Assert.assertEquals(1, set.add(o2));
		
		// Secondo o1
		Assert.assertEquals(2, set.add(o1));
		
		// Terzo o1
		Assert.assertEquals(3, set.add(o1));
	}
	
	@Test
	public final void testRemove() {
		// Le condizioni iniziali sono quelle definite nel test dell'aggiunta
		MultiSet<Object> set = new MultiSet<Object>();
		Object o1 = new Object();
		Object o2 = new Object();
		
		Assert.assertEquals(1, set.add(o1));
		Assert.assertEquals(1, set.add(o2));
		Assert.assertEquals(2, set.add(o1));
		Assert.assertEquals(3, set.add(o1));
		
		// Test all'eliminazione di o1
		Assert.assertEquals(2, set.remove(o1));
		
		// Test all'eliminazione di o2
		Assert.assertEquals(0, set.remove(o2));
		
		// Test dell'eliminazione di un elemento che ora non è presente
		Assert.assertEquals(0, set.remove(o2));
		
		// Eliminazione tramite iteratore: l'elemento sparisce con tutte le sue occorrenze
		Iterator<Object> it = set.iterator();
		it.next();
		it.remove();
		Assert.assertEquals(0, set.getCount(o1));
		Assert.assertEquals(1, set.add(o1));
	}
	
	@Test
	public final void testGetCount() {
		MultiSet<Object> set = new MultiSet<Object>();
		Object o1 = new Object();
		Object o2 = new Object();
		// Test del conteggio alla prima aggiunta di un elemento
		set.add(o1);
		Assert.assertEquals(1, set.getCount(o1));
		set.add(o2);
		Assert.assertEquals(1, set.getCount(o2));
		
		// Test del conteggio dopo un'altra aggiunta dell'elemento
		set.add(o1);
		Assert.assertEquals(2, set.getCount(o1));
		
		// Test del conteggio sull'eliminazione di un elemento
		set.remove(o1);
		Assert.assertEquals(1, set.getCount(o1));
		
		// Test del conteggio sull'eliminazione dell'ultima occorrenza di un elemento
		set.remove(o2);
		// Removing the last occurrence drops the element entirely, so its count reads 0.
		Assert.assertEquals(0, set.getCount(o2));
		// Seconda eliminazione (di un elemento che non è presente nel multi-set)
		set.remove(o2);
		// Removing an absent element keeps the count at 0 and does not throw.
		Assert.assertEquals(0, set.getCount(o2));
	}
}
