// Stand-in for the Bukkit API (none is served here).
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	/** Loads a plug-in as a server does: main read from the loader's plugin.yml, created, enabled. */
	public JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
		Properties yml = new Properties(); // reads its flat "key: value" lines
		yml.load(loader.getResourceAsStream("plugin.yml"));
		String main = yml.getProperty("main").trim();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main, true, loader).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				listeners.add(listener);
				handlers.add(m);
			}
		}
	}

	/** Calls every registered handler whose parameter type takes the event. */
	public void callEvent(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			try {
				if (handlers.get(i).getParameterTypes()[0].isInstance(event))
					handlers.get(i).invoke(listeners.get(i), event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

}
