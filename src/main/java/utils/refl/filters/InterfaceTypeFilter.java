package utils.refl.filters;

/**
 * Filtro che accetta le sole interfacce
 */
public class InterfaceTypeFilter implements ITypeFilter<Object, Object> {
	@Override
	public boolean accept(Class<? extends Object> type) {
		return type.isInterface();
	}
}
