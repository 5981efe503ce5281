package utils.refl.filters;

/**
 * Filtro che accetta le sottoclassi (dirette o indirette) di una classe data, esclusa la classe stessa
 */
public class SubClassTypeFilter<T> implements ITypeFilter<Object, T> {
	private Class<T> type;

	/**
	 * @param type classe da estendere
	 */
	public SubClassTypeFilter(Class<T> type) {
		this.type = type;
	}

	@Override
	public boolean accept(Class<? extends Object> type) {
		for (Class<?> superclass = type.getSuperclass(); superclass != null; superclass = superclass.getSuperclass()) {
			if (superclass == this.type) {
				return true;
			}
		}
		return false;
	}
}
