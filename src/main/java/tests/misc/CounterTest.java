package tests.misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Assert;
import org.junit.Test;

import utils.misc.Counter;

public class CounterTest {

	@Test
	public final void testBounds() {
		Counter counter = new Counter(0, 0, 2);
		final List<Object> notified = new ArrayList<Object>();
		counter.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				notified.add(arg);
			}
		});
		
		// Il terzo aumento supera il massimo: nessun cambio e nessuna notifica
		counter.increase();
		counter.increase();
		counter.increase();
		Assert.assertEquals(2, counter.getCount());
		
		// Il terzo calo scende sotto il minimo: idem
		counter.decrease();
		counter.decrease();
		counter.decrease();
		Assert.assertEquals(0, counter.getCount());
		Assert.assertEquals(Arrays.asList(1, 2, 1, 0), notified);
	}
}
