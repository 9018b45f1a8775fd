/*
 * Holds config values with a comment per key and writes them out as a YAML file: first the header
 * lines as # comments, then for each key its comment line and the key followed by its YAML dump.
 * The constructor loads only a non-empty file, since File.length() is 0 for a missing file.
 */
package tk.calladex.studios.ec_conf_api;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class SimpleConfig extends FileConfiguration {
	private File file;
	private String[] header;
	private Map<String, String> comments = new HashMap<>();

	public SimpleConfig(File file, String[] header) {
		this.file = file;
		this.header = header;
		if (file.length() > 0) {
			reloadConfig();
		}
	}

	public void set(String path, Object value, String comment) {
		values.put(path, value);
		comments.put(path, comment);
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			for (String line : header) {
				out.println("# " + line);
			}
			for (String path : values.keySet()) {
				// Yaml.dump ends its output with a line break, so the next comment starts on its
				// own line.
				out.print("# " + comments.get(path) + "\n" + path + ": " + new Yaml().dump(values.get(path)));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadConfig() {
		try {
			load(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
