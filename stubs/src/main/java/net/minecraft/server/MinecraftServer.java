// Stand-in for Minecraft's MinecraftServer: its data directory.
package net.minecraft.server;

import java.io.File;

public class MinecraftServer {
  private final File dataDirectory;

  public MinecraftServer(File dataDirectory) { this.dataDirectory = dataDirectory; }

  public File func_71238_n() { return dataDirectory; }
}
