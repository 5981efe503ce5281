package utils.refl.filters;

import java.lang.reflect.Method;

/**
 * Filtro che accetta i tipi che hanno un metodo pubblico (proprio o ereditato) con un nome dato
 */
public class HasMethodTypeFilter implements ITypeFilter<Object, Object> {
	private String name;

	/**
	 * @param name nome del metodo
	 */
	public HasMethodTypeFilter(String name) {
		this.name = name;
	}

	@Override
	public boolean accept(Class<? extends Object> type) {
		for (Method method : type.getMethods()) {
			if (method.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}
}
