package utils.refl;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import utils.refl.filters.ITypeFilter;

/**
 * Cerca i tipi contenuti in un insieme di package (e nei loro sotto-package) del class path
 */
public class ReflectionHelper {
	private static final String CLASS_SUFFIX = ".class";

	private String[] packageNames;

	/**
	 * Crea un helper che cerca nei package indicati
	 * @param packageNames nomi dei package in cui cercare
	 */
	public ReflectionHelper(String... packageNames) {
		this.packageNames = packageNames;
	}

	/**
	 * Restituisce i tipi dei package di ricerca accettati dal filtro
	 * @param filter filtro di inclusione dei tipi
	 * @return insieme dei tipi accettati
	 */
	@SuppressWarnings("unchecked")
	public <TIn, TOut> Set<Class<? extends TOut>> getTypes(ITypeFilter<TIn, TOut> filter) {
		Set<Class<? extends TOut>> types = new HashSet<Class<? extends TOut>>();
		for (String className : getClassNames()) {
			Class<?> type = loadClass(className);
			if (filter.accept((Class<? extends TIn>) type)) {
				types.add((Class<? extends TOut>) type);
			}
		}
		return types;
	}

	/**
	 * Raccoglie i nomi delle classi dei package di ricerca, da cartelle e jar
	 */
	private Set<String> getClassNames() {
		Set<String> classNames = new HashSet<String>();
		try {
			for (String packageName : packageNames) {
				String path = packageName.replace('.', '/');
				// Un package può stare in più punti del class path
				Enumeration<URL> resources = getClassLoader().getResources(path);
				while (resources.hasMoreElements()) {
					URL url = resources.nextElement();
					if ("file".equals(url.getProtocol())) {
						addFromDirectory(new File(url.toURI()), packageName, classNames);
					} else if ("jar".equals(url.getProtocol())) {
						addFromJar(url, path + "/", classNames);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return classNames;
	}

	private static void addFromDirectory(File directory, String packageName, Set<String> classNames) {
		File[] files = directory.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName();
			if (file.isDirectory()) {
				addFromDirectory(file, packageName + "." + name, classNames);
			} else if (isTypeFile(name)) {
				classNames.add(packageName + "." + name.substring(0, name.length() - CLASS_SUFFIX.length()));
			}
		}
	}

	private static void addFromJar(URL url, String prefix, Set<String> classNames) throws IOException {
		URLConnection connection = url.openConnection();
		connection.setUseCaches(false);
		try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				String name = entries.nextElement().getName();
				if (name.startsWith(prefix) && isTypeFile(name)) {
					classNames.add(name.substring(0, name.length() - CLASS_SUFFIX.length()).replace('/', '.'));
				}
			}
		}
	}

	/**
	 * package-info e module-info non descrivono tipi
	 */
	private static boolean isTypeFile(String name) {
		return name.endsWith(CLASS_SUFFIX) && !name.endsWith("-info" + CLASS_SUFFIX);
	}

	private static Class<?> loadClass(String className) {
		try {
			return Class.forName(className, false, getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static ClassLoader getClassLoader() {
		return ReflectionHelper.class.getClassLoader();
	}
}
