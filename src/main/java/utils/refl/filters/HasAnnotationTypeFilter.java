package utils.refl.filters;

import java.lang.annotation.Annotation;

/**
 * Filtro che accetta i tipi su cui è presente un'annotazione, anche ereditata (@Inherited)
 */
public class HasAnnotationTypeFilter implements ITypeFilter<Object, Object> {
	private Class<? extends Annotation> annotation;

	/**
	 * @param annotation annotazione da cercare
	 */
	public HasAnnotationTypeFilter(Class<? extends Annotation> annotation) {
		this.annotation = annotation;
	}

	@Override
	public boolean accept(Class<? extends Object> type) {
		return type.isAnnotationPresent(annotation);
	}
}
