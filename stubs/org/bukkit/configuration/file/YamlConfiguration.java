// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			Map<String, Object> values = new Yaml().load(in);
			if(values != null) {
				cfg.values.putAll(values);
			}
		} catch (IOException ex) {
			// a missing file, or a folder, reads as empty
		}
		return cfg;
	}
}
