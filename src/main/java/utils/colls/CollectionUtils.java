package utils.colls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Metodi di utilità sulle collezioni
 */
public class CollectionUtils {
	/**
	 * Raccoglie i valori restituiti da un getter per ogni elemento di una collezione
	 * @param items elementi da cui leggere i valori
	 * @param itemType classe degli elementi
	 * @param getterName nome del metodo pubblico senza argomenti da invocare
	 * @param valueType classe dei valori restituiti dal getter
	 * @return collezione dei valori, nello stesso ordine degli elementi
	 * @throws IllegalArgumentException se la classe non ha un getter con quel nome
	 */
	public static <T, V> Collection<V> getValuesCollection(Collection<? extends T> items, Class<T> itemType, String getterName, Class<V> valueType) {
		Method getter;
		try {
			getter = itemType.getMethod(getterName);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("Getter non trovato: " + getterName, e);
		}
		List<V> values = new ArrayList<V>(items.size());
		for (T item : items) {
			try {
				// Un getter che restituisce un primitivo arriva già incapsulato (int -> Integer)
				values.add(valueType.cast(getter.invoke(item)));
			} catch (IllegalAccessException e) {
				throw new IllegalArgumentException("Getter non accessibile: " + getterName, e);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			}
		}
		return values;
	}
}
