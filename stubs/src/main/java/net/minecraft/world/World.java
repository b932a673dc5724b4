// Stand-in for Minecraft's World: its side, its server and its tile entities.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
  public final boolean field_72995_K;
  private final MinecraftServer server;
  private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

  public World(boolean isRemote, MinecraftServer server) {
    this.field_72995_K = isRemote;
    this.server = server;
  }

  public MinecraftServer func_73046_m() { return server; }

  public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

  /**
   * Only stores it, unlike Minecraft, which also hands it to the chunk and sets its world and
   * position.
   */
  public void func_175690_a(BlockPos pos, TileEntity tileEntity) { tileEntities.put(pos, tileEntity); }
}
