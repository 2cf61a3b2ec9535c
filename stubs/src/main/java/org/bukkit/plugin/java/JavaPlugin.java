// Stand-in for the server API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public abstract void onEnable();
}
