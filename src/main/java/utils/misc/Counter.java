package utils.misc;

import java.util.Observable;

/**
 * Permette di contare oggetti entro un limite minimo e/o massimo
 */
public class Counter extends Observable {
	/**
	 * Constructors store value, min and max as given; only increase and decrease keep to the
	 * bounds.
	 */
	private int value;
	private int min;
	private int max;
	
	/**
	 * Crea un contatore che può contare tra 0 e il massimo intero positivo
	 */
	public Counter() {
		this(0, 0, Integer.MAX_VALUE);
	}
	
	/**
	 * Crea un contatore che può salire fino al massimo intero positivo
	 * @param value valore iniziale
	 */
	public Counter(int value) {
		this(value, 0, Integer.MAX_VALUE);
	}
	
	/**
	 * Crea un contatore che può contare tra un valore minimo e uno massimo
	 * @param minimum valore minimo che può assumere il contatore
	 * @param maximum valore massimo che può assumere il contatore
	 */
	public Counter(int minimum, int maximum) {
		// Starts at 0 whatever the minimum, so Counter(5, 10) begins below its own minimum.
		this(0, minimum, maximum);
	}
	
	/**
	 * Crea un contatore 
	 * @param value valore iniziale
	 * @param minimum valore minimo che può assumere il contatore
	 * @param maximum valore massimo che può assumere il contatore
	 */
	public Counter(int value, int minimum, int maximum) {
		this.value = value;
		this.min = minimum;
		this.max = maximum;
	}
	
	/**
	 * Aumenta di uno il valore del contatore
	 */
	public synchronized void increase() {
		// At max the call changes nothing and observers are not notified.
		if (value < max) {
			this.value++;
			// Observable sends nothing unless setChanged comes first; observers receive the new
			// value boxed as an Integer.
			this.setChanged();
			this.notifyObservers(this.value);
		}
	}
	
	/**
	 * Diminuisce di uno il valore del contatore
	 */
	public synchronized void decrease() {
		if (value > min) {
			this.value--;
			this.setChanged();
			this.notifyObservers(this.value);
		}
	}
	
	/**
	 * Restituisce il valore del contatore
	 * @return valore contatore
	 */
	public int getCount() {
		return this.value;
	}
	
	/**
	 * Restituisce il valore minimo che può raggiungere il contatore
	 * @return valore minimo
	 */
	public int getMinimum() {
		return this.min;
	}
	
	/**
	 * Restituisce il valore massimo che può raggiungere il contatore
	 * @return valore massimo
	 */
	public int getMaximum() {
		return this.max;
	}
	
	/**
	 * Imposta il valore minimo che può assumere il contatore 
	 * @param min Valore minimo
	 */
	public void setMinimum(int min) {
		// The current value is not adjusted, so it may then lie outside the new bound.
		this.min = min;
	}
	
	/**
	 * Imposta il valore massimo che può assumere il contatore
	 * @param max Valore massimo
	 */
	public void setMaximum(int max) {
		this.max = max;
	}
}
