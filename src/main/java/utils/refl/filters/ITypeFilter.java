package utils.refl.filters;

/**
 * Interfaccia dei filtri di inclusione dei tipi utilizzati dal {@link utils.refl.ReflectionHelper}
 * @see utils.refl.ReflectionHelper
 */
public interface ITypeFilter<TIn, TOut> {
	/**
	 * Determina se il tipo è incluso o meno dal filtro
	 * @param type Tipo da valutare
	 * @return true se incluso, false altrimenti
	 */
	boolean accept(Class<? extends TIn> type);
}
