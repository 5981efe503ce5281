package utils.refl.filters;

/**
 * Filtro che accetta i tipi (classi o interfacce) che implementano o estendono un tipo dato,
 * escluso il tipo stesso
 */
public class SubInterfaceTypeFilter<T> implements ITypeFilter<Object, T> {
	private ITypeFilter<Object, ?> inner;
	private Class<T> type;

	/**
	 * @param type tipo da implementare o estendere
	 */
	public SubInterfaceTypeFilter(Class<T> type) {
		this(null, type);
	}

	/**
	 * @param inner filtro che i tipi devono soddisfare a loro volta
	 * @param type tipo da implementare o estendere
	 */
	public SubInterfaceTypeFilter(ITypeFilter<Object, ?> inner, Class<T> type) {
		this.inner = inner;
		this.type = type;
	}

	@Override
	public boolean accept(Class<? extends Object> type) {
		return type != this.type && this.type.isAssignableFrom(type) && (inner == null || inner.accept(type));
	}
}
