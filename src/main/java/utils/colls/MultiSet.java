package utils.colls;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import utils.misc.Counter;

/**
 * Permette di contare quante volte un oggetto compare all'interno di un multi-insieme
 * Un insieme, notoriamente, non contiene elementi identici.
 * La generalizzazione del concetto di insieme permette di contare quante volte
 * un oggetto è presente all'interno di un insieme.
 *
 */
public class MultiSet<E> implements Iterable<E> {

	/**
	 * innerSet and countMap hold the same keys: an element is in both with a count of at least 1,
	 * or in neither.
	 */
	private Set<E> innerSet;
	private Map<E, Counter> countMap;
	
	public MultiSet() {
		this.innerSet = new HashSet<E>();
		this.countMap = new HashMap<E, Counter>();
	}
	
	/**
	 * Aggiunge un elemento al multi-insieme
	 * @param element elemento da aggiungere
	 * @return numero di volte in cui l'elemento compare all'interno del multi-insieme
	 */
	public int add(E element) {
		// HashSet.add returns false for a duplicate, which tells whether a counter already exists.
		if (innerSet.add(element)) {
			countMap.put(element, new Counter(1));
		} else {
			countMap.get(element).increase();
		}
		// The counter stops at Integer.MAX_VALUE, so further adds then keep returning that value.
		return countMap.get(element).getCount();
	}
	
	/**
	 * Rimuove un elemento dal multi-insieme.
	 * Se molteplici istanze del valore sono presenti nel multi-insieme, solo una viene eliminata
	 * @param element elemento da rimuovere
	 * @return numero di volte in cui l'elemento compare all'interno del multi-insieme dopo la rimozione
	 */
	public int remove(E element) {
		if (countMap.containsKey(element)) {
			int elementCount = countMap.get(element).getCount();
			if (elementCount > 1) {
				countMap.get(element).decrease();
				return elementCount - 1;
			} else if (elementCount == 1) {
				countMap.remove(element);
				innerSet.remove(element);
				return 0;
			} else {
				// Reached only if a stored count is below 1, which the add and remove paths never
				// leave behind.
				throw new IllegalStateException();
			}
		} else {
			// Elements never added report 0 rather than raising an error.
			return 0;
		}
	}
	
	/**
	 * Restituisce il numero di occorrenze di un elemento nel multi-insieme
	 * @param element elemento che si utilizza per contare
	 * @return numero di occorrenze dell'elemento, 0 se non presente
	 */
	public int getCount(E element) {
		if (countMap.containsKey(element)) {
			return countMap.get(element).getCount();
		} else {
			return 0;
		}
	}

	@Override
	public Iterator<E> iterator() {
		// Each distinct element appears once in iteration whatever its count.
		final Iterator<E> inner = this.innerSet.iterator();
		// remove() toglie l'elemento anche da countMap, con tutte le sue occorrenze
		return new Iterator<E>() {
			private E last;
			public boolean hasNext() { return inner.hasNext(); }
			public E next() { return last = inner.next(); }
			public void remove() { inner.remove(); countMap.remove(last); }
		};
	}
}
